/*
 * Stand-in for the UPI payment library (see EasyUpiPayment): how a payment ended.
 */
package dev.shreyaspatil.easyupipayment.model;

public enum TransactionStatus {
    SUCCESS, FAILURE, SUBMITTED
}
