/*
 * Builds display strings from a random integer from min up to but not including max; min 10 and
 * max 20 give 10 to 19.
 */
package com.zaltabex.module_home.util;

public class RandomUtil {

    public static String getPeople(int min, int max) {
        // 随机生成一个min到max之间的随机数
        int randomNumber = (int) (Math.random() * (max - min) + min);
        return randomNumber + "次阅读";
    }

    public static String getPercent(int min, int max) {
        // 随机生成一个min到max之间的随机数
        int randomNumber = (int) (Math.random() * (max - min) + min);
        return randomNumber + "%";
    }
}
