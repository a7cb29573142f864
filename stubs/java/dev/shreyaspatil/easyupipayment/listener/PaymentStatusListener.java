/*
 * Stand-in for the UPI payment library (see EasyUpiPayment): how the payer hears the outcome.
 */
package dev.shreyaspatil.easyupipayment.listener;

import dev.shreyaspatil.easyupipayment.model.TransactionDetails;

public interface PaymentStatusListener {
    void onTransactionCompleted(TransactionDetails transactionDetails);

    void onTransactionCancelled();
}
