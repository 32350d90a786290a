/*
 * Builds the login answer as a flat JSONObject under fixed keys. If a put fails, the error is
 * printed and the object built so far is still returned.
 */
package prj.chameleon.channelapi;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMaker {

    /**
     * The login response under the keys that the game reads.
     */
    public static JSONObject makeLoginResponse(String uid, String name, String sessionID, String channel,
                                               boolean guest, String others) {
        JSONObject json = new JSONObject();
        // A null argument removes its key rather than storing null. For example, a login with no
        // name gives an object with no user_name key at all.
        try {
            json.put("uid", uid);
            json.put("user_name", name);
            json.put("session_id", sessionID);
            json.put("channel", channel);
            json.put("guest", guest);
            json.put("others", others);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
