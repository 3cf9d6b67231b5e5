/*
 * Gives access to book rows in AppDatabase in three ways: LiveData queries that Room refreshes, a
 * blocking getBookById, and two callback lookups that run off the calling thread. getByName calls
 * its listener on a new worker thread, while getBookInfoById uses an AsyncTask and reports on the
 * main thread.
 */
package com.garlevex.room.repository;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.garlevex.room.AppDatabase;
import com.garlevex.room.model.BookInfo;
import com.garlevex.room.model.SearchBookAndVerseCount;

import java.util.List;

public class BookInfoRepository {
    public static final String TAG = "ORM_ROOM";
    private AppDatabase mDb;
    private Context mContext;

    public BookInfoRepository(Context c) {
        this.mDb = AppDatabase.getInstance(c);
        this.mContext = c;
    }

    public AppDatabase getDatabase(){
        return  mDb;
    }

    /**
     * The listener runs on the worker thread, so any UI update inside it must be posted to the
     * main thread.
     */
    public void getByName(final String bookName, final OnSingleResultListener listener){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                BookInfo info = mDb.bookInfoDao().getByName(bookName);
                listener.onResult(info);
            }
        });
        thread.start();
    }

    public void getBookInfoById(final int id,final OnSingleResultListener<BookInfo> listener){
        new LoadBookInfoAsync(mDb,listener).execute(id);
    }

    public LiveData<BookInfo> getById(int bookId){
        return mDb.bookInfoDao().getById(bookId);
    }

    /**
     * Blocks the calling thread until the query returns.
     */
    public BookInfo getBookById(int bookId){
        return mDb.bookInfoDao().getBookById(bookId);
    }

    public LiveData<List<BookInfo>> getBookList(){
        return mDb.bookInfoDao().getAll();
    }

    public LiveData<List<SearchBookAndVerseCount>> getBooksByKeyword(String query){
        return mDb.bookInfoDao().getBooksByKeyword(query);
    }

    /**
     * Static, so the task keeps no reference to the enclosing repository.
     */
    private static class LoadBookInfoAsync extends AsyncTask<Integer,Void,BookInfo> {

        private AppDatabase appDatabase;
        private OnSingleResultListener<BookInfo> responseListener;

        public LoadBookInfoAsync(AppDatabase database, OnSingleResultListener<BookInfo> listener){
            this.appDatabase = database;
            this.responseListener = listener;
        }

        @Override
        protected BookInfo doInBackground(Integer... ids) {
            // Only the first id is read; calling execute() with no argument would throw here.
            int id = ids[0];
            return appDatabase.bookInfoDao().getBookById(id);
        }

        @Override
        protected void onPostExecute(BookInfo result) {
            // A null listener just drops the result.
            if(responseListener != null){
                responseListener.onResult(result);
            }
        }
    }
}
