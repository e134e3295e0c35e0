/*
 * Carries one key and value pair between components through a Parcel. Either string may be null,
 * since Parcel's string calls write and read null as it is.
 */
package com.zaltabex.lib_data.entity.key;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One custom key and value of the other-config data, carried in OtherConfigEntity's list.
 */
public class CustomDataEntity implements Parcelable {
    private String key;
    private String value;

    public CustomDataEntity() {
    }

    /**
     * Reads in the order writeToParcel writes, key then value; changing one order without the
     * other swaps or corrupts the fields.
     */
    protected CustomDataEntity(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild the object from a Parcel.
     */
    public static final Creator<CustomDataEntity> CREATOR = new Creator<CustomDataEntity>() {
        @Override
        public CustomDataEntity createFromParcel(Parcel in) {
            return new CustomDataEntity(in);
        }

        @Override
        public CustomDataEntity[] newArray(int size) {
            return new CustomDataEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
