// Stand-in for the LitePal ORM library, written for this project (LitePal is not on Maven Central).
// It hands everything on to Android's own SQLite (android.database.sqlite).
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<String> readyTables = new HashSet<>();
    private static final Map<Class<?>, List<Field>> columnCache = new HashMap<>();

    public static synchronized void initialize(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
        if (helper != null) helper.close();
        readyTables.clear();
        // The database name and version are fixed here and both schema hooks are empty, so
        // onUpgrade never does anything; LitePal proper reads the name, version and model list
        // from litepal.xml in the assets and builds the tables from that list.
        helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
            @Override public void onCreate(SQLiteDatabase db) { }
            @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
        };
    }

    public static FluentQuery where(String... conditions) { return new FluentQuery().where(conditions); }

    public static FluentQuery order(String column) { return new FluentQuery().order(column); }

    public static <T> List<T> findAll(Class<T> modelClass) { return new FluentQuery().find(modelClass); }

    // ---- Engine. FluentQuery calls find() directly; LitePalSupport reaches save()/delete()
    // ---- reflectively, so that no extra public API is exposed.

    private static synchronized boolean save(LitePalSupport model) throws ReflectiveOperationException {
        Class<?> c = model.getClass();
        SQLiteDatabase db = database(c);
        ContentValues values = new ContentValues();
        for (Field f : columns(c)) put(values, quote(column(f)), f.get(model));
        try {
            if (!model.isSaved()) {
                long id = db.insertOrThrow(quote(table(c)), "id", values);
                setIds(model, id);
                return true;
            }
            if (values.size() == 0) return true;
            String[] args = {String.valueOf(model.getBaseObjId())};
            return db.update(quote(table(c)), values, "id = ?", args) > 0;
        } catch (android.database.SQLException e) {
            Log.e("LitePal", "save failed for " + c.getName(), e);
            return false;
        }
    }

    private static synchronized int delete(LitePalSupport model) throws ReflectiveOperationException {
        if (!model.isSaved()) return 0;
        Class<?> c = model.getClass();
        String[] args = {String.valueOf(model.getBaseObjId())};
        int rows = database(c).delete(quote(table(c)), "id = ?", args);
        setIds(model, 0);
        return rows;
    }

    static synchronized <T> List<T> find(Class<T> c, String where, String[] args, String order) {
        SQLiteDatabase db = database(c);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query(quote(table(c)), null, where, args, null, null, order)) {
            // A no-argument constructor is required here, while LitePal proper picks another
            // declared constructor when the class has none.
            Constructor<T> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            int idIndex = cursor.getColumnIndexOrThrow("id");
            while (cursor.moveToNext()) {
                T model = ctor.newInstance();
                for (Field f : columns(c)) {
                    int i = cursor.getColumnIndex(column(f));
                    if (i < 0 || (cursor.isNull(i) && f.getType().isPrimitive())) continue;
                    f.set(model, cursor.isNull(i) ? null : read(cursor, i, f.getType()));
                }
                setIds(model, cursor.getLong(idIndex));
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot build " + c.getName(), e);
        }
        return result;
    }

    /** Opens the database and makes sure the model's table and columns exist. */
    private static SQLiteDatabase database(Class<?> c) {
        if (helper == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = table(c);
        if (readyTables.contains(table)) return db;
        db.execSQL("CREATE TABLE IF NOT EXISTS " + quote(table) + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) existing.add(cursor.getString(nameIndex).toLowerCase(Locale.ROOT));
        }
        // Tables appear only on a model's first use, and this loop only ever adds columns; LitePal
        // proper, on a version bump, also drops columns whose fields were removed.
        for (Field f : columns(c)) {
            if (!existing.contains(column(f))) {
                db.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN " + quote(column(f)) + " " + sqlType(f.getType()));
            }
        }
        readyTables.add(table);
        return db;
    }

    /** Stored fields of the model class and its superclasses below LitePalSupport. */
    private static List<Field> columns(Class<?> c) {
        List<Field> fields = columnCache.get(c);
        if (fields != null) return fields;
        fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> k = c; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                // Fields of any other type, such as Date or other models and lists of them, are
                // skipped here, so nothing is stored and no associations are built; LitePal proper
                // stores Date values and maps model fields to associated tables.
                if (sqlType(f.getType()) == null || column(f).equals("id") || !names.add(column(f))) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        columnCache.put(c, fields);
        return fields;
    }

    /** Records the row id on the base class and in a model field named "id", if any. */
    private static void setIds(Object model, long id) throws ReflectiveOperationException {
        if (model instanceof LitePalSupport) {
            Field base = LitePalSupport.class.getDeclaredField("baseObjId");
            base.setAccessible(true);
            base.setLong(model, id);
        }
        for (Class<?> k = model.getClass(); k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || !f.getName().equalsIgnoreCase("id")) continue;
                Class<?> t = f.getType();
                f.setAccessible(true);
                if (t == long.class || t == Long.class) f.set(model, id);
                else if (t == int.class || t == Integer.class) f.set(model, (int) id);
                return;
            }
        }
    }

    private static String table(Class<?> c) { return c.getSimpleName().toLowerCase(Locale.ROOT); }

    private static String column(Field f) { return f.getName().toLowerCase(Locale.ROOT); }

    private static String quote(String name) { return "\"" + name + "\""; }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        return null;
    }

    private static void put(ContentValues values, String key, Object v) {
        if (v == null) values.putNull(key);
        else if (v instanceof String) values.put(key, (String) v);
        else if (v instanceof Boolean) values.put(key, (Boolean) v ? 1 : 0);
        else if (v instanceof Integer) values.put(key, (Integer) v);
        else if (v instanceof Long) values.put(key, (Long) v);
        else if (v instanceof Float) values.put(key, (Float) v);
        else if (v instanceof Double) values.put(key, (Double) v);
    }

    private static Object read(Cursor cursor, int i, Class<?> t) {
        if (t == String.class) return cursor.getString(i);
        if (t == int.class || t == Integer.class) return cursor.getInt(i);
        if (t == long.class || t == Long.class) return cursor.getLong(i);
        if (t == boolean.class || t == Boolean.class) return cursor.getInt(i) != 0;
        if (t == float.class || t == Float.class) return cursor.getFloat(i);
        return cursor.getDouble(i);
    }
}
