/*
 * Stand-in for the UPI payment library (see EasyUpiPayment): the apps DepositActivity can pay with.
 */
package dev.shreyaspatil.easyupipayment.model;

public enum PaymentApp {
    ALL, AMAZON_PAY, BHIM_UPI, GOOGLE_PAY, PHONE_PE, PAYTM
}
