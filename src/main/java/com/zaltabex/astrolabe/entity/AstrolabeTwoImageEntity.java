package com.zaltabex.astrolabe.entity;

/**
 * @des 星座图片实体: a sign's name with its small (banner) and big image resources.
 */
public class AstrolabeTwoImageEntity {
    public String name;
    public int small;
    public int big;

    public AstrolabeTwoImageEntity(String name, int small, int big) {
        this.name = name;
        this.small = small;
        this.big = big;
    }
}
