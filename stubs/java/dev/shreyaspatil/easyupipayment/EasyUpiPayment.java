/*
 * Stand-in for the EasyUpiPayment library, which no registry serves here. No UPI app or bank
 * exists on this machine, so a payment never completes: startPayment() tells the listener that it
 * was cancelled, and nothing is paid. Only a test may settle a started payment, through
 * completeLastPayment(), to stand for a UPI app's reply.
 */
package dev.shreyaspatil.easyupipayment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.PaymentApp;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;

public class EasyUpiPayment {

    private static EasyUpiPayment lastPayment;

    private final Builder builder;
    private PaymentStatusListener listener;

    private EasyUpiPayment(Builder builder) {
        this.builder = builder;
    }

    public void setPaymentStatusListener(PaymentStatusListener listener) {
        this.listener = listener;
    }

    public void startPayment() {
        lastPayment = this;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (lastPayment == this && listener != null) {
                lastPayment = null;
                listener.onTransactionCancelled();
            }
        });
    }

    /** For tests only: settles the payment started last, as a UPI app would, before it is cancelled. */
    public static boolean completeLastPayment(TransactionStatus status) {
        EasyUpiPayment payment = lastPayment;
        if (payment == null || payment.listener == null) {
            return false;
        }
        lastPayment = null;
        payment.listener.onTransactionCompleted(new TransactionDetails(
                payment.builder.transactionId, payment.builder.amount, status));
        return true;
    }

    public static class Builder {
        private String payeeVpa;
        private String transactionId;
        private String amount;

        public Builder(Activity activity) {
        }

        /**
         * The app is ignored here; the library pays through the chosen UPI app.
         */
        public Builder with(PaymentApp paymentApp) {
            return this;
        }

        public Builder setPayeeVpa(String payeeVpa) {
            this.payeeVpa = payeeVpa;
            return this;
        }

        /**
         * Name, reference id, merchant code and description are dropped here; the library sends
         * them in the UPI request.
         */
        public Builder setPayeeName(String payeeName) {
            return this;
        }

        public Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public Builder setTransactionRefId(String transactionRefId) {
            return this;
        }

        public Builder setPayeeMerchantCode(String payeeMerchantCode) {
            return this;
        }

        public Builder setDescription(String description) {
            return this;
        }

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public EasyUpiPayment build() {
            if (payeeVpa == null || payeeVpa.isEmpty() || amount == null || transactionId == null) {
                throw new IllegalStateException("Payee VPA, amount and transaction id are required");
            }
            return new EasyUpiPayment(this);
        }
    }
}
