/*
 * Accesses notes in AppDatabase, while getAllFromLocal and deleteNoteLocal go to AppLocalDatabase.
 * updateNote and saveNote start their own thread and return at once, so a read made right after
 * them may not yet see the change, and no callback reports when they finish or fail. The other
 * methods run on the calling thread.
 */
package com.garlevex.room.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.garlevex.room.AppDatabase;
import com.garlevex.room.AppLocalDatabase;
import com.garlevex.room.model.NotesInfo;

import java.util.List;

public class NotesInfoRepository {
    private AppDatabase mDb;
    private AppLocalDatabase mLocalDb;
    private static final String TAG = "ORM_ROOM";
    private Context mContext;

    public NotesInfoRepository(Context c) {
        this.mLocalDb = AppLocalDatabase.getInstance(c);
        this.mDb = AppDatabase.getInstance(c);
        this.mContext = c;
    }

    public List<NotesInfo> getNotes(int bookId, int chapterNumber, int verseId) {
        return mDb.notesInfoDao().getNotes(bookId, chapterNumber, verseId);
    }

    /**
     * LiveData query: Room runs it in the background and emits again when the observed data
     * changes.
     */
    public LiveData<NotesInfo> getById(int id){
        return mDb.notesInfoDao().getById(id);
    }
    public List<NotesInfo> getAll() {
        return mDb.notesInfoDao().getAll();
    }
    public List<NotesInfo> getAllFromLocal() {
        return mLocalDb.notesInfoDao().getAll();
    }
    public int deleteNote(final NotesInfo note){
        return mDb.notesInfoDao().deleteNote(note);
    }
    public int deleteNoteLocal(final NotesInfo note) { return mLocalDb.notesInfoDao().deleteNote(note); }
    public int getCount(int bookId, int chapterNumber, int verseId) {
        return mDb.notesInfoDao().getCount(bookId,chapterNumber,verseId);
    }
    /**
     * Fire-and-forget: the update runs without a transaction on a new thread, and an exception
     * there ends only that thread.
     */
    public void updateNote(final NotesInfo note) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                mDb.notesInfoDao().updateNote(note);
            }
        });
        thread.start();
    }
    /**
     * Runs on the caller's thread, unlike saveNote; the list is committed or rolled back as a
     * whole.
     */
    public void saveNotes(final List<NotesInfo> notes) {
        mDb.beginTransaction();
        try {
            mDb.notesInfoDao().saveNotes(notes);
            mDb.setTransactionSuccessful();
        } finally {
            mDb.endTransaction();
        }
    }
    public void saveNote(final NotesInfo note) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The transaction is begun and ended on the worker thread, because an SQLite
                // transaction belongs to the thread that opened it.
                mDb.beginTransaction();
                try {
                    mDb.notesInfoDao().saveNote(note);
                    mDb.setTransactionSuccessful();
                } finally {
                    mDb.endTransaction();
                }
            }
        });
        thread.start();
    }
}
