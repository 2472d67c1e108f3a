/*
 * Maps a module code, given as a string, to the drawable resource id of that module's icon. Codes
 * fall into three ranges: 101 to 103, 201 to 229, and 301 to 310. Each code is checked by its own
 * if with no else, so every comparison runs, but at most one matches because the codes are
 * distinct. A null or unlisted code keeps the launcher icon.
 */
package com.torremex.hccraftsman.emp.emputils;

import com.torremex.hccraftsman.R;

public class DrawableUtil {

    //按模块编码返回对应图标，未知编码返回应用图标
    public static int getDrawableRes(String code) {
        // Calling equals on the literal means a null code matches nothing and keeps this default.
        int drawableRes = R.mipmap.ic_launcher;
        // Codes 101 to 103 select icons from the empgzt set.
        if ("101".equals(code))
            drawableRes = R.drawable.empgzt_lzxn;
        if ("102".equals(code))
            drawableRes = R.drawable.empgzt_xmryk;
        if ("103".equals(code))
            drawableRes = R.drawable.empgzt_bzgl;
        // Codes 201 to 229, all present without gaps, select icons from the empptd set. A code
        // past 229 in this range falls back to the default.
        if ("201".equals(code))
            drawableRes = R.drawable.empptd_xmfb;
        if ("202".equals(code))
            drawableRes = R.drawable.empptd_hjyj;
        if ("203".equals(code))
            drawableRes = R.drawable.empptd_jxyj;
        if ("204".equals(code))
            drawableRes = R.drawable.empptd_ryfb;

        if ("205".equals(code))
            drawableRes = R.drawable.empptd_tjfx;
        if ("206".equals(code))
            drawableRes = R.drawable.empptd_xnfx;
        if ("207".equals(code))
            drawableRes = R.drawable.empptd_sjjg;
        if ("208".equals(code))
            drawableRes = R.drawable.empptd_lwtj;
        if ("209".equals(code))
            drawableRes = R.drawable.empptd_zljc;
        if ("210".equals(code))
            drawableRes = R.drawable.empptd_aqjc;
        if ("211".equals(code))
            drawableRes = R.drawable.empptd_wmjc;
        if ("212".equals(code))
            drawableRes = R.drawable.empptd_kspm;
        if ("213".equals(code))
            drawableRes = R.drawable.empptd_smjc;
        if ("214".equals(code))
            drawableRes = R.drawable.empptd_rwsgl;
        if ("215".equals(code))
            drawableRes = R.drawable.empptd_htgl;
        if ("216".equals(code))
            drawableRes = R.drawable.empptd_qzsh;
        if ("217".equals(code))
            drawableRes = R.drawable.empptd_tfsp;
        if ("218".equals(code))
            drawableRes = R.drawable.empptd_jljc;

        if ("219".equals(code))
            drawableRes = R.drawable.empptd_xzdb;
        if ("220".equals(code))
            drawableRes = R.drawable.empptd_jsxc;
        if ("221".equals(code))
            drawableRes = R.drawable.empptd_byfw;
        if ("222".equals(code))
            drawableRes = R.drawable.empptd_xmjd;
        if ("223".equals(code))
            drawableRes = R.drawable.empptd_wjyj;
        if ("224".equals(code))
            drawableRes = R.drawable.empptd_htyj;
        if ("225".equals(code))
            drawableRes = R.drawable.empptd_jcgz;
        if ("226".equals(code))
            drawableRes = R.drawable.empptd_sjgz;
        if ("227".equals(code))
            drawableRes = R.drawable.empptd_zdzxgz;
        if ("228".equals(code))
            drawableRes = R.drawable.empptd_zhgz;
        if ("229".equals(code))
            drawableRes = R.drawable.empptd_yqfk;

        // Codes 301 to 310 select the emplzxn icons. A new code needs its drawable in R and
        // another if in this method; if an existing code were reused, the later check would win.
        if ("301".equals(code))
            drawableRes = R.drawable.emplzxn_xmzl_icon;
        if ("302".equals(code))
            drawableRes = R.drawable.emplzxn_xmaq_icon;
        if ("303".equals(code))
            drawableRes = R.drawable.emplzxn_xmwm_icon;
        if ("304".equals(code))
            drawableRes = R.drawable.emplzxn_jlzl_icon;
        if ("305".equals(code))
            drawableRes = R.drawable.emplzxn_jlaq_icon;
        if ("306".equals(code))
            drawableRes = R.drawable.emplzxn_jlwm_icon;
        if ("307".equals(code))
            drawableRes = R.drawable.emplzxn_jcgz_icon;
        if ("308".equals(code))
            drawableRes = R.drawable.emplzxn_sjgz_icon;
        if ("309".equals(code))
            drawableRes = R.drawable.emplzxn_zdjgz_icon;
        if ("310".equals(code))
            drawableRes = R.drawable.emplzxn_zhlz_icon;
        return drawableRes;
    }
}
