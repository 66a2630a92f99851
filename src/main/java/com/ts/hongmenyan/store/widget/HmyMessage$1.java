/*
 * Supplies HmyMessage instances from a Parcel for the Android Parcelable machinery and is used as
 * HmyMessage.CREATOR. createFromParcel hands off to createMessage, which calls the
 * HmyMessage(Parcel) constructor, and newArray hands off to createArray. Each method first
 * forwards to $starkChange when that field is set.
 */
package com.ts.hongmenyan.store.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.branono.stark.core.runtime.StarkChange;

public final class HmyMessage$1 implements Parcelable.Creator {
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 7513759972442061209L;

    public HmyMessage$1() {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Returned as a plain Object because the creator is declared without a type argument.
        return this.$starkChange != null ? this.$starkChange._access$dispatch("createFromParcel.(Landroid/os/Parcel;)Ljava/lang/Object;", this, source) : createMessage(source);
    }

    @Override
    public Object[] newArray(int size) {
        return this.$starkChange != null ? (Object[]) this.$starkChange._access$dispatch("newArray.(I)[Ljava/lang/Object;", this, new Integer(size)) : createArray(size);
    }

    public HmyMessage createMessage(Parcel source) {
        return this.$starkChange != null ? (HmyMessage) this.$starkChange._access$dispatch("a.(Landroid/os/Parcel;)Lcom/ts/hongmenyan/store/widget/HmyMessage;", this, source) : new HmyMessage(source);
    }

    public HmyMessage[] createArray(int size) {
        return this.$starkChange != null ? (HmyMessage[]) this.$starkChange._access$dispatch("a.(I)[Lcom/ts/hongmenyan/store/widget/HmyMessage;", this, new Integer(size)) : new HmyMessage[size];
    }
}
