/*
 * Mutable holder for one analytics session's keys, indices and identifiers, with a shared logger.
 */
package app.media;

public final class SessionData {

  public String sessionKey;

  public int lastEventIndex;

  public int sessionIndex;

  public String sessionId;

  public String appId;

  public String deviceId;
  public int sessionType = 1;
  /**
   * Copies START_TIME, which is set at class load, so every instance gets that same time unless
   * START_TIME or this field is changed.
   */
  public long startTime = START_TIME;
  public static final i8.b_2 LOGGER = new i8.b_2("ApplicationAnalyticsSession");
  public static long START_TIME = System.currentTimeMillis();
}
