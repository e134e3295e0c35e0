/*
 * Checks three config beans by setting raw text through their setters or a hand-built Parcel. It
 * then reads the values back through getters and through a round trip over writeToParcel and
 * CREATOR. Robolectric supplies a working Parcel off-device.
 */
package com.sy.module_ad_switch_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.zaltabex.lib_data.entity.key.AdConfigEntity;
import com.zaltabex.lib_data.entity.key.AdvancedAdListEntity;
import com.zaltabex.lib_data.entity.key.CustomDataEntity;
import com.zaltabex.lib_data.entity.key.OtherConfigEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * The getter rules of the ad config beans: ids come back "" when missing or "null", numbers are
 * kept as text and read as 0 when empty.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigBeansTest {

    @Test
    public void adConfigIdsAndNumbers() {
        AdConfigEntity entity = new AdConfigEntity();
        // An unset id already reads as "", the text "null" and an empty string also read as "",
        // and " 10005 " is trimmed.
        assertEquals("", entity.getBannerId());
        entity.setBannerId("null");
        entity.setAPPID("");
        entity.setIncentiveVideoId(" 10005 ");
        assertEquals("", entity.getBannerId());
        assertEquals("", entity.getAPPID());
        assertEquals("10005", entity.getIncentiveVideoId());

        // An unset number reads as 0 and " 3 " is trimmed to 3. Text that is not a number throws
        // NumberFormatException rather than falling back to 0.
        assertEquals(0, entity.getOPPOAD());
        entity.setOPPOAD(" 3 ");
        assertEquals(3, entity.getOPPOAD());
        entity.setVIVOAD("abc");
        assertThrows(NumberFormatException.class, entity::getVIVOAD);

        Parcel parcel = Parcel.obtain();
        entity.writeToParcel(parcel, 0);
        // Reading must restart at position 0, where writing began.
        parcel.setDataPosition(0);
        AdConfigEntity copy = AdConfigEntity.CREATOR.createFromParcel(parcel);
        assertEquals(3, copy.getOPPOAD());
        assertEquals("10005", copy.getIncentiveVideoId());
        parcel.recycle();
    }

    @Test
    public void advancedAdListKeepsOrderAndTrimsSomeIds() {
        Parcel parcel = Parcel.obtain();
        // The hand-built layout is the outer type 2, then the list, then the entry's type 3 and
        // its seven strings in field order.
        parcel.writeInt(2);
        parcel.writeInt(1); // one entry, as writeTypedList puts it: count, then a non-null mark
        parcel.writeInt(1);
        parcel.writeInt(3);
        // The strings map in turn to appId, bannerId, openScreenId, imformationID,
        // incentiveVideoId, newInsertFullScreenId and newInsertHalfScreenId.
        for (String value : new String[]{" app ", "null", " open ", null, " reward ", " full ", " half "}) {
            parcel.writeString(value);
        }
        parcel.setDataPosition(0);
        AdvancedAdListEntity list = AdvancedAdListEntity.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(2, list.getType());
        AdvancedAdListEntity.AdvancedAd ad = list.getList().get(0);
        assertEquals(3, ad.getType());
        // Only some getters clean up their values. appId, incentiveVideoId and
        // newInsertFullScreenId are trimmed. bannerId's "null" and imformationID's null both read
        // as "". openScreenId and newInsertHalfScreenId keep their spaces.
        assertEquals("app", ad.getAppId());
        assertEquals("", ad.getBannerId());
        assertEquals(" open ", ad.getOpenScreenId());
        assertEquals("", ad.getImformationID());
        assertEquals("reward", ad.getIncentiveVideoId());
        assertEquals("full", ad.getNewInsertFullScreenId());
        assertEquals(" half ", ad.getNewInsertHalfScreenId());
    }

    @Test
    public void otherConfigNumbersAndCustomDataSurviveParcel() {
        OtherConfigEntity entity = new OtherConfigEntity();
        assertEquals(0, entity.getHWSwitch());
        // Not every text field is defaulted: REMARK stays null when unset.
        assertNull(entity.getREMARK());
        entity.setHWSwitch(" 1 ");
        entity.setXIAOMI("25");
        CustomDataEntity data = new CustomDataEntity();
        data.setKey("k");
        data.setValue("v");
        entity.setCustomDataList(Collections.singletonList(data));

        Parcel parcel = Parcel.obtain();
        entity.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        OtherConfigEntity copy = OtherConfigEntity.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(1, copy.getHWSwitch());
        assertEquals(25, copy.getXIAOMI());
        // OPPO was never set, so after the round trip it still reads 0, and the custom data list
        // comes back intact.
        assertEquals(0, copy.getOPPO());
        assertEquals("v", copy.getCustomDataList().get(0).getValue());
        copy.setYYB("x");
        assertThrows(NumberFormatException.class, copy::getYYB);
    }
}
