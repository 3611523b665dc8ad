/*
 * Reads four tables of a bundled SQLite database into lists of entities. Each static query method
 * creates a helper and gets a handle from openDatabase. It then walks every row of a raw query
 * with a cursor, copies named columns into a new entity per row, and closes the cursor and handle
 * before returning the list. When openDatabase finds no database file in the app's database
 * directory, it copies the file from the app's assets and then calls itself to open the copy; when
 * the file exists, it opens it directly.
 */
package com.solmelio.wenfanyi.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.solmelio.wenfanyi.App;
import com.solmelio.wenfanyi.entity.GushiEntity;
import com.solmelio.wenfanyi.entity.MingjuEntity;
import com.solmelio.wenfanyi.entity.ShiciEntity;
import com.solmelio.wenfanyi.entity.WywEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper {
    // 数据库名称
    private static final String DATABASE_NAME = "wenyanwen.db";

    /**
     * Range lint is suppressed because getColumnIndex returns -1 for an unknown column name, so
     * each name read below must exist in the table or getString is handed -1.
     */
    @SuppressLint("Range")
    public static List<WywEntity> queryWyw() {
        //执行查询的SQL语句
        DatabaseHelper helper = new DatabaseHelper();
        SQLiteDatabase db = helper.openDatabase(App.getContext());
        // Each call opens a fresh handle, closed with its cursor once the rows are read.
        Cursor cursor = db.rawQuery("select * from wywentity", null);
        //实例化列表,并从游标的查询结果中读取数据
        List<WywEntity> wywList = new ArrayList<>();
        // moveToFirst returns false for an empty table, so the loop is skipped and an empty list,
        // not null, is returned.
        if (cursor.moveToFirst()) {
            do {
                WywEntity wywEntity = new WywEntity();
                // Columns are looked up by name on every row, so the order of columns in the table
                // does not matter.
                wywEntity.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                wywEntity.setContent(cursor.getString(cursor.getColumnIndex("content")));
                wywEntity.setChaodai(cursor.getString(cursor.getColumnIndex("chaodai")));
                wywEntity.setZuozhe(cursor.getString(cursor.getColumnIndex("zuozhe")));
                wywEntity.setYiwen(cursor.getString(cursor.getColumnIndex("yiwen")));
                wywList.add(wywEntity);
            } while (cursor.moveToNext());
        }
        // The cursor reads from the handle, so it is closed before the handle.
        cursor.close();
        db.close();
        //返回查询结果
        return wywList;
    }

    @SuppressLint("Range")
    public static List<GushiEntity> queryGushi() {
        //执行查询的SQL语句
        DatabaseHelper helper = new DatabaseHelper();
        SQLiteDatabase db = helper.openDatabase(App.getContext());
        // Seven columns are copied here, more than for the other tables, including zhushi and
        // image.
        Cursor cursor = db.rawQuery("select * from gushientity", null);
        //实例化列表,并从游标的查询结果中读取数据
        List<GushiEntity> gushiList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                GushiEntity gushiEntity = new GushiEntity();
                gushiEntity.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                gushiEntity.setContent(cursor.getString(cursor.getColumnIndex("content")));
                gushiEntity.setChaodai(cursor.getString(cursor.getColumnIndex("chaodai")));
                gushiEntity.setZhushi(cursor.getString(cursor.getColumnIndex("zhushi")));
                gushiEntity.setZuozhe(cursor.getString(cursor.getColumnIndex("zuozhe")));
                gushiEntity.setImage(cursor.getString(cursor.getColumnIndex("image")));
                gushiEntity.setYiwen(cursor.getString(cursor.getColumnIndex("yiwen")));
                gushiList.add(gushiEntity);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        //返回查询结果
        return gushiList;
    }

    @SuppressLint("Range")
    public static List<ShiciEntity> queryShici() {
        //执行查询的SQL语句
        DatabaseHelper helper = new DatabaseHelper();
        SQLiteDatabase db = helper.openDatabase(App.getContext());
        // Only the content and shici columns are kept from each row.
        Cursor cursor = db.rawQuery("select * from shicientity", null);
        //实例化列表,并从游标的查询结果中读取数据
        List<ShiciEntity> shiciList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                ShiciEntity shiciEntity = new ShiciEntity();
                shiciEntity.setContent(cursor.getString(cursor.getColumnIndex("content")));
                shiciEntity.setShici(cursor.getString(cursor.getColumnIndex("shici")));
                shiciList.add(shiciEntity);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        //返回查询结果
        return shiciList;
    }

    @SuppressLint("Range")
    public static List<MingjuEntity> queryMingjuByType(String type) {
        //执行查询的SQL语句
        DatabaseHelper helper = new DatabaseHelper();
        SQLiteDatabase db = helper.openDatabase(App.getContext());
        // The type is bound as a selection argument rather than pasted into the SQL, so quotes in
        // it are matched literally; a type with no rows gives an empty list.
        Cursor cursor = db.rawQuery("select * from mingjuentity where type=?", new String[]{type});
        //实例化列表,并从游标的查询结果中读取数据
        List<MingjuEntity> mingjuList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                MingjuEntity mingjuEntity = new MingjuEntity();
                mingjuEntity.setContent(cursor.getString(cursor.getColumnIndex("content")));
                // Only content is copied; the type column that filtered the row is not stored on
                // the entity.
                mingjuList.add(mingjuEntity);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        //返回查询结果
        return mingjuList;
    }

    /**
     * @param context 上下文信息，用来访问原始资源
     * @return 返回数据库对象
     */
    public SQLiteDatabase openDatabase(Context context) {
        // 数据库所在目录
        String pathStr = context.getDatabasePath(DATABASE_NAME).getParent();
        // 数据库文件
        String dbPath = pathStr + "/" + DATABASE_NAME;
        // 查看数据库文件是否存在
        File file = new File(dbPath);
        // A half-written copy cannot pass this check, because the copy lives under the .tmp name
        // until the rename succeeds.
        if (file.exists()) {
            Log.i("test", "存在数据库");
            // 存在则直接返回打开的数据库
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        } else {
            // 不存在先创建文件夹
            File pathFile = new File(pathStr);
            // 打印一下路径
            Log.i("test", "pathStr=" + pathFile);
            // mkdir also returns false when the directory already exists, and either way the copy
            // below is attempted; the result is only logged.
            boolean isFileCreateSuccess = pathFile.mkdir();
            if (isFileCreateSuccess) {
                Log.i("test", "创建成功");
            } else {
                Log.i("test", "创建失败");
            }
            // 得到资源
            AssetManager am = context.getAssets();
            // The copy goes to a temporary file that is renamed only once it is whole, so an
            // interrupted or failed copy is never opened as the database.
            File tmp = new File(dbPath + ".tmp");
            // 得到数据库的输入流, 用输出流写到数据库文件; both are closed even when a read or write throws
            try (InputStream is = am.open(DATABASE_NAME); FileOutputStream fos = new FileOutputStream(tmp)) {
                Log.i("test", is + "");
                // 创建byte数组  用于1KB写一次
                byte[] buffer = new byte[1024];
                int count = 0;
                // read returns -1 at end of stream, which ends the loop; for example, a 2500-byte
                // asset is written as 1024, 1024 and 452 bytes.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                // 最后关闭就行
                fos.flush();
                // The output is closed before the rename so that all bytes are in the temporary
                // file when it takes the database name.
                fos.close();
                is.close();
                // renameTo reports failure by returning false, so it is turned into an IOException
                // to reach the same catch as a failed read or write.
                if (!tmp.renameTo(file)) {
                    throw new IOException("cannot rename " + tmp + " to " + file);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Any IOException, such as the asset being absent, makes this method return null
                // instead of a database.
                return null;
            }
            // 数据库已复制到目录中，再执行一次这个方法就可以返回数据库了
            return openDatabase(context);
        }
    }
}
