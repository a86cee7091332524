/*
 * Assembles SELECT statement text: appendColumn writes alias.'column', appendColumns joins several
 * of these with commas, and buildSelect wraps them as SELECT … FROM table alias. Table T, alias T0
 * and columns a and b give "SELECT T0.'a',T0.'b' FROM T T0 ".
 */
package app.core;

import de.greenrobot.dao.DaoException;

public class SqlUtils {

    public static StringBuilder appendColumn(StringBuilder builder, String tableAlias, String column) {
        builder.append(tableAlias);
        builder.append(".'");
        builder.append(column);
        builder.append('\'');
        return builder;
    }

    public static StringBuilder appendColumns(StringBuilder builder, String tableAlias, String[] columns) {
        int length = columns.length;
        for (int i = 0; i < length; i++) {
            appendColumn(builder, tableAlias, columns[i]);
            if (i < length - 1) {
                builder.append(',');
            }
        }
        return builder;
    }

    public static String buildSelect(String tableName, String tableAlias, String[] columns) {
        StringBuilder builder = new StringBuilder("SELECT ");
        // A null alias throws DaoException before any column text is built.
        if (null == tableAlias || tableAlias.length() < 0) {
            throw new DaoException("Table alias required");
        }

        appendColumns(builder, tableAlias, columns).append(" FROM ");
        // The trailing space lets a following clause such as WHERE be appended without adding a
        // separator.
        builder.append(tableName).append(' ').append(tableAlias).append(' ');
        return builder.toString();
    }
}
