/*
 * Pairs each constant with a fixed string key, which is read through the public key field; the
 * constants carry no other data or behaviour.
 */
package app.util;

/**
 * Wrapper class around static keys
 */
public enum ExtraKey {

    APPOINTMENTS("appointments"),
    ID("id"),
    IS_FROM_LOGIN("is_from_login"),
    FROM_PHONE("from_phone"),
    APPLICATION_NO("application_no"),
    APPLICATION_RESPONSE("application_response"),
    APPLICATION_DATA("application_data"),
    LATITUDE("latitude"),
    LONGITUDE("longitude"),
    INBOX("inbox"),
    CROPPER_IMAGE("cropper_image"),
    GO_FAN("go_fan"),
    STREAM_NAME("stream_name"),
    NAME("name"),
    SHOW_PROFILE("show_profile"), SHOW_MSG("show_msg"), ACTIVATION_CODE("activation_code"), MOBILE("mobile"),
    FOLLOW("follow"),
    TEAM_INFO("team_info"),
    INVITE_MODEL("invite_model"),
    /**
     * FROM_PUSH and NOTIFICATION_ID keep upper-case key text while the others are lower-case, so
     * code that matches these strings must use them exactly.
     */
    MY_INFO("my_info"), FROM_PUSH("FROM_PUSH"), NOTIFICATION_ID("NOTIFICATION_ID"), USER("user"), NUMBER("number"), URL("url"), TITLE("title"), POSITION("position"), USER_ID("user_id");

	public String key = "";

	private ExtraKey(String key) {
		this.key = key;
	}
}
