/*
 * Holds one static, mutable long timestamp, zero until assigned.
 */
package app.ad.helper;

public final class TrackingClock
{
    public static long timestamp;

}
