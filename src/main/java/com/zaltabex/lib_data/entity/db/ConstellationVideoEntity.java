package com.zaltabex.lib_data.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity(nameInDb = "xingzuo")
public class ConstellationVideoEntity {
    @Id(autoincrement = true)
    private Long id;
    private int kind_fst;
    private String name;
    private String oss_file;
    @Generated(hash = 248580468)
    public ConstellationVideoEntity(Long id, int kind_fst, String name,
            String oss_file) {
        this.id = id;
        this.kind_fst = kind_fst;
        this.name = name;
        this.oss_file = oss_file;
    }
    @Generated(hash = 656714587)
    public ConstellationVideoEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public int getKind_fst() {
        return this.kind_fst;
    }
    public void setKind_fst(int kind_fst) {
        this.kind_fst = kind_fst;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getOss_file() {
        return this.oss_file;
    }
    public void setOss_file(String oss_file) {
        this.oss_file = oss_file;
    }
}
