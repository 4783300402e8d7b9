/*
 * Card request built from a payment app instance id and card id.
 */
package com.sybetra.mpp;

public class Card extends CardRequest {

  public Card(String paymentAppInstanceId, String cardId) {
    super(paymentAppInstanceId, cardId);
  }
}
