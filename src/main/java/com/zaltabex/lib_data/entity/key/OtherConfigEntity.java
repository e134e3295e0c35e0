/*
 * Holds store-keyed configuration values, a free-text remark and a list of custom data items, and
 * passes them between Android components as a Parcelable. Numeric values and switches are kept as
 * strings and converted by their getters: null or empty gives 0. Otherwise the trimmed text is
 * parsed as an int, and non-numeric text throws NumberFormatException. The remark and the list are
 * returned as stored. The Parcel constructor reads the eleven strings and then the list, in the
 * order writeToParcel writes them.
 */
package com.zaltabex.lib_data.entity.key;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class OtherConfigEntity implements Parcelable {

    private String HW;
    private String YYB;
    private String OPPO;
    private String VIVO;
    private String XIAOMI;
    private String REMARK;
    /**
     * Switch values are stored as strings; their getters return the parsed int, or 0 when the
     * value is unset.
     */
    private String HWSwitch;
    private String YYBSwitch;
    private String OPPOSwitch;
    private String VIVOSwitch;
    private String XIAOMISwitch;
    /**
     * Items are written with writeTypedList and read back through CustomDataEntity.CREATOR.
     */
    private List<CustomDataEntity> customDataList;

    public OtherConfigEntity() {
    }

    /**
     * The order must mirror writeToParcel; the list is read last because it is written last.
     */
    protected OtherConfigEntity(Parcel in) {
        HW = in.readString();
        YYB = in.readString();
        OPPO = in.readString();
        VIVO = in.readString();
        XIAOMI = in.readString();
        REMARK = in.readString();
        HWSwitch = in.readString();
        YYBSwitch = in.readString();
        OPPOSwitch = in.readString();
        VIVOSwitch = in.readString();
        XIAOMISwitch = in.readString();
        // Yields null if a null list was written, and otherwise a new list.
        customDataList = in.createTypedArrayList(CustomDataEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(HW);
        dest.writeString(YYB);
        dest.writeString(OPPO);
        dest.writeString(VIVO);
        dest.writeString(XIAOMI);
        dest.writeString(REMARK);
        dest.writeString(HWSwitch);
        dest.writeString(YYBSwitch);
        dest.writeString(OPPOSwitch);
        dest.writeString(VIVOSwitch);
        dest.writeString(XIAOMISwitch);
        dest.writeTypedList(customDataList);
    }

    public static final Creator<OtherConfigEntity> CREATOR = new Creator<OtherConfigEntity>() {
        @Override
        public OtherConfigEntity createFromParcel(Parcel in) {
            return new OtherConfigEntity(in);
        }

        @Override
        public OtherConfigEntity[] newArray(int size) {
            return new OtherConfigEntity[size];
        }
    };

    public int getHW() {

        // Example: null or "" gives 0, "2" gives 2, and " 2 " is trimmed and gives 2. "on" throws
        // NumberFormatException.
        if (TextUtils.isEmpty(HW)) {
            return 0;
        }
        return Integer.parseInt(HW.trim());
    }

    public void setHW(String HW) {
        this.HW = HW;
    }

    public int getYYB() {
        if (TextUtils.isEmpty(YYB)) {
            return 0;
        }
        return Integer.parseInt(YYB.trim());
    }

    public void setYYB(String YYB) {
        this.YYB = YYB;
    }

    public int getOPPO() {
        if (TextUtils.isEmpty(OPPO)) {
            return 0;
        }
        return Integer.parseInt(OPPO.trim());
    }

    public void setOPPO(String OPPO) {
        this.OPPO = OPPO;
    }

    public int getVIVO() {
        if (TextUtils.isEmpty(VIVO)) {
            return 0;
        }
        return Integer.parseInt(VIVO.trim());
    }

    public void setVIVO(String VIVO) {
        this.VIVO = VIVO;
    }

    public int getXIAOMI() {
        if (TextUtils.isEmpty(XIAOMI)) {
            return 0;
        }
        return Integer.parseInt(XIAOMI.trim());
    }

    public void setXIAOMI(String XIAOMI) {
        this.XIAOMI = XIAOMI;
    }

    /**
     * Returned as stored, with no empty or "null" handling, so the result can be null.
     */
    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public int getHWSwitch() {
        // Follows the same rule as the value getters: an unset switch gives 0.
        if (TextUtils.isEmpty(HWSwitch)) {
            return 0;
        }
        return Integer.parseInt(HWSwitch.trim());
    }

    public void setHWSwitch(String HWSwitch) {
        this.HWSwitch = HWSwitch;
    }

    public int getYYBSwitch() {
        if (TextUtils.isEmpty(YYBSwitch)) {
            return 0;
        }
        return Integer.parseInt(YYBSwitch.trim());
    }

    public void setYYBSwitch(String YYBSwitch) {
        this.YYBSwitch = YYBSwitch;
    }

    public int getOPPOSwitch() {
        if (TextUtils.isEmpty(OPPOSwitch)) {
            return 0;
        }
        return Integer.parseInt(OPPOSwitch.trim());
    }

    public void setOPPOSwitch(String OPPOSwitch) {
        this.OPPOSwitch = OPPOSwitch;
    }

    public int getVIVOSwitch() {
        if (TextUtils.isEmpty(VIVOSwitch)) {
            return 0;
        }
        return Integer.parseInt(VIVOSwitch.trim());
    }

    public void setVIVOSwitch(String VIVOSwitch) {
        this.VIVOSwitch = VIVOSwitch;
    }

    public int getXIAOMISwitch() {
        if (TextUtils.isEmpty(XIAOMISwitch)) {
            return 0;
        }
        return Integer.parseInt(XIAOMISwitch.trim());
    }

    public void setXIAOMISwitch(String XIAOMISwitch) {
        this.XIAOMISwitch = XIAOMISwitch;
    }

    public List<CustomDataEntity> getCustomDataList() {
        // Returns the stored list itself, which may be null; changes a caller makes to it affect
        // this entity.
        return customDataList;
    }

    public void setCustomDataList(List<CustomDataEntity> customDataList) {
        this.customDataList = customDataList;
    }


}
