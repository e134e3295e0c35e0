/*
 * Carries a typed list of ad id sets and passes it between Android components as a Parcelable. The
 * outer entity writes its type and then its list, and the list items are rebuilt through
 * AdvancedAd.CREATOR. Read and write orders must therefore stay matched at both levels. Each
 * AdvancedAd stores string ids and a type, and its getters map null, empty or the literal "null"
 * to "". Each class declares only a constructor that reads a Parcel.
 */
package com.zaltabex.lib_data.entity.key;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class AdvancedAdListEntity implements Parcelable {

    /**
     * Written first and read first; as an int it defaults to 0.
     */
    private int type;
    private List<AdvancedAd> list;

    protected AdvancedAdListEntity(Parcel in) {
        type = in.readInt();
        // createTypedArrayList returns a new ArrayList, or null if writeTypedList was given a null
        // list.
        list = in.createTypedArrayList(AdvancedAd.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        // Each element is written through its own writeToParcel without a class name, so reading
        // depends on AdvancedAd.CREATOR.
        dest.writeTypedList(list);
    }

    public static final Creator<AdvancedAdListEntity> CREATOR = new Creator<AdvancedAdListEntity>() {
        @Override
        public AdvancedAdListEntity createFromParcel(Parcel in) {
            return new AdvancedAdListEntity(in);
        }

        @Override
        public AdvancedAdListEntity[] newArray(int size) {
            return new AdvancedAdListEntity[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this entity.
     */
    public List<AdvancedAd> getList() {
        return list;
    }

    public void setList(List<AdvancedAd> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "AdvancedAdListEntity{" +
                "type=" + type +
                ", list=" + list +
                '}';
    }

    /**
     * Holds one set of ad ids plus a type, and is parcelled as an element of the outer list.
     */
    public static class AdvancedAd implements Parcelable {
        private String appId;

        private String bannerId;
        private String openScreenId;
        private String imformationID;
        private String IncentiveVideoId;
        private String newInsertFullScreenId;
        private String newInsertHalfScreenId;

        /**
         * Declared last but written first to the Parcel; the Parcel order, not the declaration
         * order, is what must match.
         */
        private int type;

        protected AdvancedAd(Parcel in) {
            // Reads in this order: type, appId, bannerId, openScreenId, imformationID,
            // IncentiveVideoId, newInsertFullScreenId, newInsertHalfScreenId. This order must
            // equal writeToParcel.
            type = in.readInt();
            appId = in.readString();
            bannerId = in.readString();
            openScreenId = in.readString();
            imformationID = in.readString();
            IncentiveVideoId = in.readString();
            newInsertFullScreenId = in.readString();
            newInsertHalfScreenId = in.readString();
        }

        public static final Creator<AdvancedAd> CREATOR = new Creator<AdvancedAd>() {
            @Override
            public AdvancedAd createFromParcel(Parcel in) {
                return new AdvancedAd(in);
            }

            @Override
            public AdvancedAd[] newArray(int size) {
                return new AdvancedAd[size];
            }
        };

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAppId() {
            // Example: null, "" or "null" return "", and " a1 " returns "a1".
            if (TextUtils.isEmpty(appId) || TextUtils.equals("null", appId)) {
                return "";
            }
            return appId.trim();
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getBannerId() {
            if (TextUtils.isEmpty(bannerId) || TextUtils.equals("null", bannerId)) {
                return "";
            }
            return bannerId.trim();
        }

        public void setBannerId(String bannerId) {
            this.bannerId = bannerId;
        }


        /**
         * Checks for null, empty and "null" like the other getters, but returns the stored text
         * untrimmed, so surrounding spaces are kept.
         */
        public String getOpenScreenId() {
            if (TextUtils.isEmpty(openScreenId) || TextUtils.equals("null", openScreenId)) {
                return "";
            }
            return openScreenId;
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
            IncentiveVideoId = incentiveVideoId;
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
            // Also returns the stored text untrimmed once it passes the null, empty and "null"
            // checks.
            return newInsertHalfScreenId;
        }

        public void setNewInsertHalfScreenId(String newInsertHalfScreenId) {
            this.newInsertHalfScreenId = newInsertHalfScreenId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must mirror the Parcel constructor order above, with type first.
            dest.writeInt(type);
            dest.writeString(appId);
            dest.writeString(bannerId);
            dest.writeString(openScreenId);
            dest.writeString(imformationID);
            dest.writeString(IncentiveVideoId);
            dest.writeString(newInsertFullScreenId);
            dest.writeString(newInsertHalfScreenId);
        }

        @Override
        public String toString() {
            // Shows the raw fields, so a null id prints as null here even though its getter
            // returns "".
            return "AdvancedAd{" +
                    "type=" + type +
                    ", appId='" + appId + '\'' +
                    ", bannerId='" + bannerId + '\'' +
                    ", openScreenId='" + openScreenId + '\'' +
                    ", imformationID='" + imformationID + '\'' +
                    ", IncentiveVideoId='" + IncentiveVideoId + '\'' +
                    ", newInsertFullScreenId='" + newInsertFullScreenId + '\'' +
                    ", newInsertHalfScreenId='" + newInsertHalfScreenId + '\'' +
                    '}';
        }
    }
}
