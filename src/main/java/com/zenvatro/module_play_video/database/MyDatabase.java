/*
 * Gives one shared Room database over the VideoListBean table, stored under the name videolist_db,
 * and hands out its DAO.
 */
package com.zenvatro.module_play_video.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {VideoListBean.class}, version = 1)
public abstract class MyDatabase extends RoomDatabase {

    private static MyDatabase databaseInstance;
    private static final String DATABASE_NAME = "videolist_db";

    // synchronized keeps two first callers from each building a database, and the application
    // context is used so the singleton holds no Activity.
    public static synchronized MyDatabase getInstance(Context context) {

        if (null == databaseInstance) {

            databaseInstance = Room.databaseBuilder(context.getApplicationContext(),
                    MyDatabase.class,
                    DATABASE_NAME).build();
        }
        return databaseInstance;

    }

    public abstract VideoListBeanDao videoListBeanDao();
}
