// Stand-in for the LitePal ORM library, written for this project (LitePal is not on Maven Central).
// It hands everything on to Android's own SQLite (android.database.sqlite).
package org.litepal;

import java.util.Arrays;
import java.util.List;

/**
 * Only where, order and find are offered, while LitePal's FluentQuery also has select, limit,
 * offset and aggregates such as count.
 */
public class FluentQuery {
    private String where;
    private String[] args;
    private String order;

    /** conditions[0] is a where-clause with ? placeholders; the rest are its arguments. */
    public FluentQuery where(String... conditions) {
        boolean empty = conditions == null || conditions.length == 0;
        where = empty ? null : conditions[0];
        args = empty || conditions.length == 1 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        return this;
    }

    /** An ORDER BY clause without the keywords, e.g. "id desc". */
    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.find(modelClass, where, args, order);
    }
}
