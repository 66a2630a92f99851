/*
 * Defines a custom chat message content that carries a name string, a data string and the sender's
 * user info, registered with the messaging library under the "app:hmyMsg" tag. It travels in two
 * forms: encode writes JSON bytes and the byte[] constructor parses them back, while writeToParcel
 * and the Parcel constructor, reached through CREATOR, move it across processes. obtain is the
 * factory for new messages. Every method except the constructors first forwards to $starkChange
 * when that field is set.
 */
package com.ts.hongmenyan.store.widget;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.branono.stark.core.runtime.StarkChange;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
@MessageTag(value = "app:hmyMsg", flag = 16)
public class HmyMessage extends MessageContent {
    // Hot-fix hook: when set, calls are dispatched to the loaded patch instead.
    public static transient volatile StarkChange $starkChange;
    private static final String TAG = "HmyMessage";
    public static final long serialVersionUID = 2838302838427737318L;
    public static final Parcelable.Creator<HmyMessage> CREATOR = new HmyMessage$1();
    private String name;
    private String data;

    public String getName() {
        return this.$starkChange != null ? (String) this.$starkChange._access$dispatch("getName.()Ljava/lang/String;", this) : name;
    }

    public void setName(String name) {
        if (this.$starkChange != null) {
            this.$starkChange._access$dispatch("setName.(Ljava/lang/String;)V", this, name);
        } else {
            this.name = name;
        }
    }

    public String getData() {
        return this.$starkChange != null ? (String) this.$starkChange._access$dispatch("getData.()Ljava/lang/String;", this) : data;
    }

    public void setData(String data) {
        if (this.$starkChange != null) {
            this.$starkChange._access$dispatch("setData.(Ljava/lang/String;)V", this, data);
        } else {
            this.data = data;
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: name, then data, then user info. Reordering
     * either side would shift every later value. Fields are assigned directly here, bypassing the
     * setters.
     */
    public HmyMessage(Parcel in) {
        super();
        this.name = ParcelUtils.readFromParcel(in);//该类为工具类，消息属性
        this.data = ParcelUtils.readFromParcel(in);//该类为工具类，消息属性
        setUserInfo((UserInfo) ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static HmyMessage obtain(String name, String data) {
        if ($starkChange != null) {
            return (HmyMessage) $starkChange._access$dispatch("obtain.(Ljava/lang/String;Ljava/lang/String;)Lcom/ts/hongmenyan/store/widget/HmyMessage;", name, data);
        }
        // Uses the private no-argument constructor, so the user info is left unset here.
        HmyMessage obj = new HmyMessage();
        obj.name = name;
        obj.data = data;
        return obj;
    }

    private HmyMessage() {
    }

    @Override
    public byte[] encode() {
        if (this.$starkChange != null) {
            return (byte[]) this.$starkChange._access$dispatch("encode.()[B", this);
        }
        JSONObject json = new JSONObject();
        try {
            json.put("name", this.name);
            // A null or empty data is left out of the JSON entirely rather than written as an
            // empty value.
            if (!TextUtils.isEmpty(this.data)) {
                json.put("data", this.data);
            }
            if (getJSONUserInfo() != null) {
                json.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
        }
        // A JSONException above is swallowed, so any keys put before it are still encoded.
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    public HmyMessage(byte[] data) {
        super();
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // A missing key reads back through optString as an empty string, so a message encoded
            // with null data comes back with an empty data string, not null. These go through the
            // setters, so they reach $starkChange when it is set.
            JSONObject jsonObj = new JSONObject(jsonStr);
            setName(jsonObj.optString("name"));
            setData(jsonObj.optString("data"));
            // The user object is parsed only when present. A JSONException stops parsing at that
            // point and leaves the later fields unset.
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e2) {
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.$starkChange != null) {
            this.$starkChange._access$dispatch("writeToParcel.(Landroid/os/Parcel;I)V", this, dest, new Integer(flags));
            return;
        }
        ParcelUtils.writeToParcel(dest, this.name);//该类为工具类，消息属性
        ParcelUtils.writeToParcel(dest, this.data);//该类为工具类，消息属性
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        // Zero marks the parceled contents as having no special objects such as file descriptors.
        return this.$starkChange != null ? ((Number) this.$starkChange._access$dispatch("describeContents.()I", this)).intValue() : 0;
    }
}
