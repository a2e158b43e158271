// Stand-in for the LitePal ORM library, written for this project (LitePal is not on Maven Central).
// It hands everything on to Android's own SQLite (android.database.sqlite).
package org.litepal.crud;

import org.litepal.LitePal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Base class of stored models. The SQL work is done by LitePal's private engine. */
public class LitePalSupport {
    /**
     * Only save, delete, isSaved and getBaseObjId are offered, while LitePal's LitePalSupport also
     * has saveThrows, saveOrUpdate, update and updateAll.
     */
    private long baseObjId; // row id; 0 while not saved (set by LitePal through reflection)

    /** Inserts the row if not yet saved, else updates it by id. */
    public boolean save() { return (Boolean) callEngine("save"); }

    /** Deletes the row by id; returns the number of rows deleted. */
    public int delete() { return (Integer) callEngine("delete"); }

    public boolean isSaved() { return baseObjId > 0; }

    public long getBaseObjId() { return baseObjId; }

    private Object callEngine(String name) {
        try {
            Method m = LitePal.class.getDeclaredMethod(name, LitePalSupport.class);
            m.setAccessible(true);
            return m.invoke(null, this);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
