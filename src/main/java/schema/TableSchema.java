/*
 * Builds and reads table descriptions as Room TableInfo values for schema checks. The public
 * constructor unwraps the Column and Index holders into the map and sets TableInfo expects, while
 * read fills info straight from the open database through the private constructor. equals,
 * hashCode and toString all go through info, so an expected schema and one read from disk compare
 * by their TableInfo contents.
 */
package schema;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's TableInfo, with Column taking the primary key position and origin first.
 */
public final class TableSchema {
    public final TableInfo info;

    /**
     * Each holder is unwrapped into a new collection; equal indices collapse into one entry of the
     * set.
     */
    public TableSchema(String name, Map<String, Column> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<Index> indices) {
        Map<String, TableInfo.Column> infoColumns = new HashMap<>();
        for (Map.Entry<String, Column> entry : columns.entrySet()) {
            infoColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.Index> infoIndices = new HashSet<>();
        for (Index index : indices) {
            infoIndices.add(index.index);
        }
        info = new TableInfo(name, infoColumns, foreignKeys, infoIndices);
    }

    private TableSchema(TableInfo info) {
        this.info = info;
    }

    public static TableSchema read(SupportSQLiteDatabase db, String tableName) {
        return new TableSchema(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableSchema && info.equals(((TableSchema) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class Column {
        public final TableInfo.Column column;

        /**
         * Arguments come in key-position and origin order, and are reordered here into
         * TableInfo.Column's name, type, notNull, primaryKeyPosition, defaultValue, createdFrom
         * order.
         */
        public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
            column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class Index {
        public final TableInfo.Index index;

        public Index(String name, boolean unique, List<String> columns, List<String> orders) {
            index = new TableInfo.Index(name, unique, columns, orders);
        }
    }
}
