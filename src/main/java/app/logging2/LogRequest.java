/*
 * Abstract log request exposing wall-clock and uptime timestamps in milliseconds, client details,
 * a log source as a number or a name, its events and a QoS tier.
 */
package app.logging2;

import java.util.List;

public abstract class LogRequest {
  public abstract long getRequestTimeMs();

  public abstract long getRequestUptimeMs();

  public abstract ClientInfo getClientInfo();

  public abstract Integer getLogSource();

  public abstract String getLogSourceName();

  public abstract List<LogEvent> getLogEvents();

  public abstract QosTier getQosTier();

  public abstract static class Builder {}
}
