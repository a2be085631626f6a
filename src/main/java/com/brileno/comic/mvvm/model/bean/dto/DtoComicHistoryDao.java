/*
 * Keeps reading-history rows in SQLite and builds parameterised WHERE clauses to find them.
 * Property.eq makes a "COLUMN = ?" piece with its one argument, and QueryBuilder.or merges pieces
 * with OR. The where method collects pieces that unique joins with AND, and Condition.join keeps
 * every argument in the same order as its placeholder. unique turns the single matching row back
 * into a DtoComicHistory, and insertOrReplace writes every column of one row.
 */
package com.brileno.comic.mvvm.model.bean.dto;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The reading-history table, one row per comic id, with the calls the reader makes in greenDAO's
 * shape: Properties.X.eq(v), queryBuilder().where(..., or(...)).build().unique(), insertOrReplace.
 * The session that hands it out passes an open database; the table is created when missing.
 */
public class DtoComicHistoryDao {
    private static final String TABLE = "DTO_COMIC_HISTORY";
    /**
     * Order matters: unique reads cursor indexes 0 to 8, and insertOrReplace writes COLUMNS[0] to
     * COLUMNS[8], both in this order.
     */
    private static final String[] COLUMNS = {"ID", "NAME", "COVER", "UID", "CHAPTER_ID",
            "CHAPTER_NAME", "CHAPTER_POSITION", "CHAPTER_COUNT", "UPDATE_TIME"};

    private final SQLiteDatabase db;

    public DtoComicHistoryDao(SQLiteDatabase db) {
        this.db = db;
        // IF NOT EXISTS leaves an existing table and its rows as they are, so changing the column
        // list here does not alter a table that already exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (ID TEXT PRIMARY KEY, NAME TEXT,"
                + " COVER TEXT, UID TEXT, CHAPTER_ID TEXT, CHAPTER_NAME TEXT,"
                + " CHAPTER_POSITION INTEGER, CHAPTER_COUNT INTEGER, UPDATE_TIME INTEGER)");
    }

    public static class Properties {
        public static final Property Id = new Property("ID");
        public static final Property Uid = new Property("UID");
    }

    public static class Property {
        private final String column;

        Property(String column) {
            this.column = column;
        }

        public Condition eq(Object value) {
            // The value is bound as text through String.valueOf, so eq(5) binds "5" and a null
            // value binds the string "null".
            return new Condition(column + " = ?", Arrays.asList(String.valueOf(value)));
        }
    }

    /** A piece of a WHERE clause with its parameters. */
    public static class Condition {
        final String sql;
        final List<String> args;

        Condition(String sql, List<String> args) {
            this.sql = sql;
            this.args = args;
        }

        /**
         * Wraps each part in parentheses: the parts "ID = ?" and "UID = ?" joined with " OR " give
         * "(ID = ?) OR (UID = ?)", with their args in that order. No parts give empty SQL and no
         * args.
         */
        static Condition join(String op, List<Condition> parts) {
            StringBuilder sql = new StringBuilder();
            List<String> args = new ArrayList<>();
            for (Condition part : parts) {
                sql.append(sql.length() == 0 ? "(" : op + "(").append(part.sql).append(')');
                args.addAll(part.args);
            }
            return new Condition(sql.toString(), args);
        }
    }

    public QueryBuilder queryBuilder() {
        return new QueryBuilder();
    }

    public class QueryBuilder {
        /**
         * Pieces pile up across where calls on the same builder, and unique joins them all with
         * AND.
         */
        private final List<Condition> where = new ArrayList<>();

        public QueryBuilder where(Condition cond, Condition... more) {
            where.add(cond);
            where.addAll(Arrays.asList(more));
            return this;
        }

        public Condition or(Condition first, Condition second, Condition... more) {
            List<Condition> parts = new ArrayList<>(Arrays.asList(first, second));
            parts.addAll(Arrays.asList(more));
            // Nested inside unique this becomes "((ID = ?) OR (UID = ?))", so the OR never mixes
            // with the AND of the other pieces.
            return Condition.join(" OR ", parts);
        }

        public QueryBuilder build() {
            return this;
        }

        /** The one matching row, or null; like greenDAO, more than one match is an error. */
        public DtoComicHistory unique() {
            Condition cond = Condition.join(" AND ", where);
            // try-with-resources closes the cursor on every path, including the throw below.
            try (Cursor c = db.query(TABLE, COLUMNS, cond.sql, cond.args.toArray(new String[0]),
                    null, null, null)) {
                if (c.getCount() > 1) {
                    throw new IllegalStateException("Expected unique result, but count was " + c.getCount());
                }
                // With no rows, moveToFirst fails and the caller gets null.
                if (!c.moveToFirst()) {
                    return null;
                }
                DtoComicHistory row = new DtoComicHistory();
                row.setId(c.getString(0));
                row.setName(c.getString(1));
                row.setCover(c.getString(2));
                row.setUid(c.getString(3));
                row.setChapterId(c.getString(4));
                row.setChapterName(c.getString(5));
                row.setChapterPosition(c.getInt(6));
                row.setChapterCount(c.getInt(7));
                row.setUpdateTime(c.getLong(8));
                return row;
            }
        }
    }

    public long insertOrReplace(DtoComicHistory row) {
        ContentValues values = new ContentValues();
        values.put(COLUMNS[0], row.getId());
        values.put(COLUMNS[1], row.getName());
        values.put(COLUMNS[2], row.getCover());
        values.put(COLUMNS[3], row.getUid());
        values.put(COLUMNS[4], row.getChapterId());
        values.put(COLUMNS[5], row.getChapterName());
        values.put(COLUMNS[6], row.getChapterPosition());
        values.put(COLUMNS[7], row.getChapterCount());
        values.put(COLUMNS[8], row.getUpdateTime());
        // A row with the same ID is replaced as a whole; the result is the new row id, or -1 on
        // error.
        return db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
