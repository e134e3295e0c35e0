/*
 * Holds one home grid entry; Gson fills both fields from asset JSON.
 */
package com.zaltabex.astrolabe.entity;

/**
 * @des 首页视频实体
 */
public class AstrolabeVideoEntity {
    public String name;
    public String oss_file;
}
