/*
 * Holds a set of ad configuration values as strings and passes them between Android components as
 * a Parcelable. The five store-named fields are read back as ints: null or empty gives 0, and
 * otherwise the trimmed text is parsed, so non-numeric text throws NumberFormatException. The
 * other id fields are read back as strings: null, empty or the literal text "null" become "", and
 * other values are trimmed. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, so adding or moving a field means editing both together.
 */
package com.zaltabex.lib_data.entity.key;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AdConfigEntity implements Parcelable {
    /**
     * Kept as a raw string; the int getter converts it on each call, so a bad value fails only
     * when it is read.
     */
    private String YYBAD;
    private String OPPOAD;
    private String VIVOAD;
    private String HUAWEIAD;
    private String XIAOMIAD;
    private String bannerId;
    private String openScreenId;
    private String imformationID;
    private String IncentiveVideoId;
    private String DrawImformationID;
    private String fullScreenVideoId;
    private String oldInsertScreenId;
    private String newInsertFullScreenId;
    private String newInsertHalfScreenId;
    private String APPID;

    /**
     * Leaves every field null, so every getter returns 0 or "" until a setter is called.
     */
    public AdConfigEntity() {
    }

    /**
     * The order here must mirror writeToParcel exactly. Parcel strings carry no names, so swapping
     * two lines would put each value into the wrong field.
     */
    protected AdConfigEntity(Parcel in) {
        YYBAD = in.readString();
        OPPOAD = in.readString();
        VIVOAD = in.readString();
        HUAWEIAD = in.readString();
        XIAOMIAD = in.readString();
        bannerId = in.readString();
        openScreenId = in.readString();
        imformationID = in.readString();
        IncentiveVideoId = in.readString();
        DrawImformationID = in.readString();
        fullScreenVideoId = in.readString();
        oldInsertScreenId = in.readString();
        newInsertFullScreenId = in.readString();
        newInsertHalfScreenId = in.readString();
        APPID = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel, for example one carried in an Intent or
     * Bundle.
     */
    public static final Creator<AdConfigEntity> CREATOR = new Creator<AdConfigEntity>() {
        @Override
        public AdConfigEntity createFromParcel(Parcel in) {
            return new AdConfigEntity(in);
        }

        @Override
        public AdConfigEntity[] newArray(int size) {
            return new AdConfigEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads; a null field is written as null
        // and comes back as null.
        dest.writeString(YYBAD);
        dest.writeString(OPPOAD);
        dest.writeString(VIVOAD);
        dest.writeString(HUAWEIAD);
        dest.writeString(XIAOMIAD);
        dest.writeString(bannerId);
        dest.writeString(openScreenId);
        dest.writeString(imformationID);
        dest.writeString(IncentiveVideoId);
        dest.writeString(DrawImformationID);
        dest.writeString(fullScreenVideoId);
        dest.writeString(oldInsertScreenId);
        dest.writeString(newInsertFullScreenId);
        dest.writeString(newInsertHalfScreenId);
        dest.writeString(APPID);
    }

    public int getYYBAD() {
        // Example: null or "" gives 0, and " 3 " is trimmed to "3" and gives 3. "   " passes this
        // check, trims to "", and then parseInt throws.
        if (TextUtils.isEmpty(YYBAD)) {
            return 0;
        }
        // Any non-integer text, such as "abc" or "1.5", throws NumberFormatException to the
        // caller.
        return Integer.parseInt(YYBAD.trim());
    }

    public void setYYBAD(String YYBAD) {
        this.YYBAD = YYBAD;
    }

    /**
     * Follows the same rule as getYYBAD: empty gives 0, and otherwise the trimmed text is parsed
     * as an int.
     */
    public int getOPPOAD() {
        if (TextUtils.isEmpty(OPPOAD)) {
            return 0;
        }
        return Integer.parseInt(OPPOAD.trim());
    }

    public void setOPPOAD(String OPPOAD) {
        this.OPPOAD = OPPOAD;
    }

    public int getVIVOAD() {
        if (TextUtils.isEmpty(VIVOAD)) {
            return 0;
        }
        return Integer.parseInt(VIVOAD.trim());
    }

    public void setVIVOAD(String VIVOAD) {
        this.VIVOAD = VIVOAD;
    }

    public int getHUAWEIAD() {
        if (TextUtils.isEmpty(HUAWEIAD)) {
            return 0;
        }
        return Integer.parseInt(HUAWEIAD.trim());
    }

    public void setHUAWEIAD(String HUAWEIAD) {
        this.HUAWEIAD = HUAWEIAD;
    }

    public int getXIAOMIAD() {
        if (TextUtils.isEmpty(XIAOMIAD)) {
            return 0;
        }
        return Integer.parseInt(XIAOMIAD.trim());
    }

    public void setXIAOMIAD(String XIAOMIAD) {
        this.XIAOMIAD = XIAOMIAD;
    }

    public String getBannerId() {
        // The literal "null" is compared before trimming. So "null" gives "", while " null "
        // passes the check and returns "null" after the trim.
        if (TextUtils.isEmpty(bannerId) || TextUtils.equals("null", bannerId)) {
            return "";
        }
        // Example: " 123 " returns "123".
        return bannerId.trim() ;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getOpenScreenId() {
        if (TextUtils.isEmpty(openScreenId) || TextUtils.equals("null", openScreenId)) {
            return "";
        }
        return openScreenId.trim() ;
    }

    public void setOpenScreenId(String openScreenId) {
        this.openScreenId = openScreenId;
    }

    public String getImformationID() {
        if (TextUtils.isEmpty(imformationID) || TextUtils.equals("null", imformationID)) {
            return "";
        }
        return imformationID.trim() ;
    }

    public void setImformationID(String imformationID) {
        this.imformationID = imformationID;
    }

    public String getIncentiveVideoId() {
        if (TextUtils.isEmpty(IncentiveVideoId) || TextUtils.equals("null", IncentiveVideoId)) {
            return "";
        }
        return IncentiveVideoId.trim() ;
    }

    public void setIncentiveVideoId(String incentiveVideoId) {
        // The field name starts with a capital letter, so it differs from the parameter and needs
        // no this. prefix.
        IncentiveVideoId = incentiveVideoId;
    }

    public String getDrawImformationID() {
        if (TextUtils.isEmpty(DrawImformationID) || TextUtils.equals("null", DrawImformationID)) {
            return "";
        }
        return DrawImformationID.trim() ;
    }

    public void setDrawImformationID(String drawImformationID) {
        DrawImformationID = drawImformationID;
    }

    public String getFullScreenVideoId() {
        if (TextUtils.isEmpty(fullScreenVideoId) || TextUtils.equals("null", fullScreenVideoId)) {
            return "";
        }
        return fullScreenVideoId.trim() ;
    }

    public void setFullScreenVideoId(String fullScreenVideoId) {
        this.fullScreenVideoId = fullScreenVideoId;
    }

    public String getOldInsertScreenId() {
        if (TextUtils.isEmpty(oldInsertScreenId) || TextUtils.equals("null", oldInsertScreenId)) {
            return "";
        }
        return oldInsertScreenId.trim() ;
    }

    public void setOldInsertScreenId(String oldInsertScreenId) {
        this.oldInsertScreenId = oldInsertScreenId;
    }

    public String getNewInsertFullScreenId() {
        if (TextUtils.isEmpty(newInsertFullScreenId) || TextUtils.equals("null", newInsertFullScreenId)) {
            return "";
        }
        return newInsertFullScreenId.trim();
    }

    public void setNewInsertFullScreenId(String newInsertFullScreenId) {
        this.newInsertFullScreenId = newInsertFullScreenId;
    }

    public String getNewInsertHalfScreenId() {
        if (TextUtils.isEmpty(newInsertHalfScreenId) || TextUtils.equals("null", newInsertHalfScreenId)) {
            return "";
        }
        return newInsertHalfScreenId.trim() ;
    }

    public void setNewInsertHalfScreenId(String newInsertHalfScreenId) {
        this.newInsertHalfScreenId = newInsertHalfScreenId;
    }

    /**
     * Follows the same rule as the other id getters: null, empty or "null" give "", and otherwise
     * the trimmed value is returned.
     */
    public String getAPPID() {
        if (TextUtils.isEmpty(APPID) || TextUtils.equals("null", APPID)) {
            return "";
        }
        return APPID.trim() ;
    }

    public void setAPPID(String APPID) {
        this.APPID = APPID;
    }

    @Override
    public String toString() {
        // Prints the raw field values, not the getter results. A null field shows as null here,
        // but reads as 0 or "" through its getter.
        return "AdConfigEntity{" +
                "YYBAD=" + YYBAD +
                ", OPPOAD=" + OPPOAD +
                ", VIVOAD=" + VIVOAD +
                ", HUAWEIAD=" + HUAWEIAD +
                ", XIAOMIAD=" + XIAOMIAD +
                ", bannerId='" + bannerId + '\'' +
                ", openScreenId='" + openScreenId + '\'' +
                ", imformationID='" + imformationID + '\'' +
                ", IncentiveVideoId='" + IncentiveVideoId + '\'' +
                ", DrawImformationID='" + DrawImformationID + '\'' +
                ", fullScreenVideoId='" + fullScreenVideoId + '\'' +
                ", oldInsertScreenId='" + oldInsertScreenId + '\'' +
                ", newInsertFullScreenId='" + newInsertFullScreenId + '\'' +
                ", newInsertHalfScreenId='" + newInsertHalfScreenId + '\'' +
                ", APPID='" + APPID + '\'' +
                '}';
    }
}
