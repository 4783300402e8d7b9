/*
 * Simple carrier for one messaging client info, fixed at construction.
 */
package app.messaging;

public final class ClientInfoHolder {
  public final MessagingClientInfo clientInfo;

  public ClientInfoHolder(MessagingClientInfo clientInfo) {
    this.clientInfo = clientInfo;
  }
}
