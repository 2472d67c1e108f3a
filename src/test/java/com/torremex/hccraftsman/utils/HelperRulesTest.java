package com.torremex.hccraftsman.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.torremex.hccraftsman.emp.empactivity.DistributionWarningActivity;
import com.torremex.hccraftsman.emp.empactivity.SafeManageListActivity;
import com.torremex.hccraftsman.emp.empmodel.AppMenuVo;
import com.torremex.hccraftsman.emp.emputils.IdcardValidator;
import com.torremex.hccraftsman.emp.emputils.Md5Tool;
import com.torremex.hccraftsman.emp.emputils.MenuUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The rules the jobs rest on: ID numbers, the saved session, hashes, dates and menu dispatch. */
@RunWith(RobolectricTestRunner.class)
public class HelperRulesTest {

    @Test
    public void idCardNumbersAreCheckedByAreaDateAndCheckDigit() {
        assertTrue(IdcardValidator.isValidatedAllIdcard("11010519491231002X"));
        assertFalse(IdcardValidator.isValidatedAllIdcard("110105194912310021"));
        assertFalse(IdcardValidator.isValidatedAllIdcard("11010519491331002X"));
        assertFalse(IdcardValidator.isValidatedAllIdcard("12345"));
    }

    @Test
    public void savedSessionRoundTripsThroughAesInBothHalves() throws Exception {
        String json = "{\"token\":\"t\",\"netUser\":{\"name\":\"张三\"}}";
        String enc = AESOperator.getInstance().encrypt(json);
        assertNotEquals(json, enc);
        assertEquals(json, AESOperator.getInstance().decrypt(enc));
        String again = AESOperator.getInstance().encrypt(json);
        assertNotEquals("each encryption has its own IV", enc, again);
        assertEquals(json, AESOperator.getInstance().decrypt(again));
        com.torremex.hccraftsman.emp.emputils.AESOperator emp = com.torremex.hccraftsman.emp.emputils.AESOperator.getInstance();
        String empEnc = emp.encrypt(json);
        assertNotEquals("each encryption has its own IV", empEnc, emp.encrypt(json));
        assertEquals(json, emp.decrypt(empEnc));
    }

    @Test
    public void passwordsAreSentAsMd5Hex() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", Md5Tool.hashKey("123456"));
    }

    @Test
    public void dateHelpersCountWholeDays() throws Exception {
        assertEquals(31, DateUtil.DifferIntDays("2024-01-01", "2024-02-01"));
        assertEquals(-1, DateUtil.DifferIntDays("2024-03-01", "2024-02-29"));
    }

    @Test
    public void menuCodesOpenTheirScreens() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        AppMenuVo vo = new AppMenuVo();
        vo.target = "202";
        MenuUtils.doMenuClick(a, vo);
        assertEquals(DistributionWarningActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        vo.target = "305";
        MenuUtils.doMenuClick(a, vo, "p1");
        assertEquals(SafeManageListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
