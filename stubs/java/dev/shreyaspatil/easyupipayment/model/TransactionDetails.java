/*
 * Stand-in for the UPI payment library (see EasyUpiPayment): the reply a UPI app gives.
 */
package dev.shreyaspatil.easyupipayment.model;

public class TransactionDetails {
    private final String transactionId;
    private final String amount;
    private final TransactionStatus transactionStatus;

    /**
     * Holds only id, amount and status; the library's also carries response code and approval
     * reference.
     */
    public TransactionDetails(String transactionId, String amount, TransactionStatus transactionStatus) {
        this.transactionId = transactionId;
        this.amount = amount;
        this.transactionStatus = transactionStatus;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getAmount() {
        return amount;
    }

    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    @Override
    public String toString() {
        return "TransactionDetails{transactionId=" + transactionId + ", amount=" + amount
                + ", transactionStatus=" + transactionStatus + "}";
    }
}
