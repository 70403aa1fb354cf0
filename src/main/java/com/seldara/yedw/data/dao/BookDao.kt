/*
 * Room queries for the books table: lookups by url, by name, or by name with author, plus insert,
 * update and delete.
 */
package com.seldara.yedw.data.dao

import androidx.room.*
import com.seldara.yedw.data.entities.Book

@Dao
interface BookDao {

    /**
     * Loads every book at once, on each read.
     */
    @get:Query("select * from books")
    val all: List<Book>


    @Query("SELECT * FROM books WHERE bookUrl = :bookUrl")
    fun getBook(bookUrl: String): Book?

    @Query("SELECT * FROM books WHERE name = :name")
    fun findByName(name: String): List<Book>

    /**
     * Null when none matches; if several match, Room returns the first row.
     */
    @Query("SELECT * FROM books WHERE name = :name AND author = :author")
    fun getBook(name: String, author: String): Book?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg book: Book)

    /**
     * Rows are matched by primary key; books not in the table are skipped.
     */
    @Update
    fun update(vararg book: Book)

    @Delete
    fun delete(vararg book: Book)
}
