// Stand-in for the JPush SDK's NotificationMessage (cn.jpush.android.api); no registry serves the SDK.
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationTitle;
    public String notificationContent;
    /** The notification's custom fields as a JSON object string. */
    public String notificationExtras;
}
