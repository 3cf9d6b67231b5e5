package com.garlevex.room.viewModel;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.garlevex.room.model.BookInfo;
import com.garlevex.room.model.BookmarkInfo;
import com.garlevex.room.model.FavoriteInfo;
import com.garlevex.room.model.NotesInfo;
import com.garlevex.room.model.TodayVerseInfo;
import com.garlevex.room.model.VerseInfo;
import com.garlevex.room.model.VerseInfoAndBookReference;
import com.garlevex.room.repository.BookInfoRepository;
import com.garlevex.room.repository.BookmarkInfoRepository;
import com.garlevex.room.repository.FavoriteInfoRepository;
import com.garlevex.room.repository.NotesInfoRepository;
import com.garlevex.room.repository.OnSingleResultListener;
import com.garlevex.room.repository.TodayVerseInfoRepository;
import com.garlevex.room.repository.VerseInfoRepository;

import java.util.ArrayList;
import java.util.List;

public class TodayVerseViewModel extends AndroidViewModel {

    private static final String TAG = "ORM_ROOM";
    private TodayVerseInfoRepository mTodayVerseInfoRepository;
    private VerseInfoRepository mVerseInfoRepository;
    private BookInfoRepository mBookInfoRepository;
    private FavoriteInfoRepository mFavoriteInfoRepository;
    private BookmarkInfoRepository mBookmarkInfoRepository;
    private NotesInfoRepository mNotesInfoRepository;

    public TodayVerseViewModel(Application application) {
        super(application);
        mTodayVerseInfoRepository = new TodayVerseInfoRepository(application);
        mVerseInfoRepository = new VerseInfoRepository(application);
        mBookInfoRepository = new BookInfoRepository(application);
        mFavoriteInfoRepository = new FavoriteInfoRepository(application);
        mBookmarkInfoRepository = new BookmarkInfoRepository(application);
        mNotesInfoRepository = new NotesInfoRepository(application);
    }

    public void getVerseInfoByVerse(String verse, OnSingleResultListener<TodayVerseInfo> listener) {
        // The same task class serves both lookups; the flag makes the single string argument a
        // verse key here instead of an on/off setting.
        new TodayVerseAsyncTask(mTodayVerseInfoRepository, mVerseInfoRepository, mBookInfoRepository, true, listener).execute(verse);
    }

    /**
     * Observed value, not a one-shot read; updates arrive while the caller observes it.
     */
    public LiveData<Integer> getCount() {
        return mTodayVerseInfoRepository.getCount();
    }

    public void getTodayVerse(String onOff, OnSingleResultListener<TodayVerseInfo> listener) {
        new TodayVerseAsyncTask(mTodayVerseInfoRepository, mVerseInfoRepository, mBookInfoRepository, false, listener).execute(onOff);
    }

    public LiveData<List<VerseInfoAndBookReference>> getVersesByBookAndChapter(int bookId, int chapterNo, int total) {
        return mVerseInfoRepository.getVersesByBookAndChapter(bookId, chapterNo, total);
    }

    public LiveData<List<BookInfo>> getBookList() {
        return mBookInfoRepository.getBookList();
    }

    public void saveTodayVerse() {
        mTodayVerseInfoRepository.saveTodayVerse();
    }

    public LiveData<BookInfo> getBookById(int bookId) {
        return mBookInfoRepository.getById(bookId);
    }

    /**
     * Move notes from localDB to RoomDB
     */
    public void copyNotes() {
        // The copy does blocking repository reads and writes, so it must stay off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                copyNotesFromLocal();
            }
        }).start();
    }

    /**
     * Get all notes from local database (LocalDb)
     * Copy it to RoomDb if it is not already exists there.
     * Delete all records from LocalDb once it is copied to RoomDb.
     */
    private void copyNotesFromLocal() {
        List<NotesInfo> tempList = mNotesInfoRepository.getAllFromLocal();
        List<NotesInfo> listToRoom = new ArrayList<>();

        if (tempList != null && tempList.size() > 0) {
            for (NotesInfo info : tempList) {
                // Duplicate check is keyed on book, chapter and verse only; a local note whose key
                // already has any Room record is dropped, not merged.
                int isAvailable = mNotesInfoRepository.getCount(info.getBookId(), info.getChapterNumber(), info.getVerseId());
                if (isAvailable == 0) {
                    listToRoom.add(info);
                    // A new id in RoomDB, so the moved note replaces no record there.
                    info.setId(0);
                } else {
                    // We don't modify the records which are already existed in RoomDB.
                    mNotesInfoRepository.deleteNoteLocal(info);
                }
            }
            // Inserts are batched once after the loop; an empty batch skips the repository call
            // entirely.
            if (listToRoom.size() > 0) {
                mNotesInfoRepository.saveNotes(listToRoom);
            }
            // Only the queued rows are left locally; they are deleted once saveNotes has stored
            // them, so a failed save or a killed process loses none and the next run moves them.
            for (NotesInfo info : mNotesInfoRepository.getAllFromLocal()) {
                mNotesInfoRepository.deleteNoteLocal(info);
            }
        }
    }

    /**
     * Move Bookmarks from localDB to RoomDB
     */
    public void copyBookmarks() {
        // Runs on a raw thread with no result callback; callers get no signal when the copy
        // finishes or fails.
        new Thread(new Runnable() {
            @Override
            public void run() {
                copyBookmarksFromLocal();
            }
        }).start();
    }

    /**
     * Get all Bookmarks from local database (LocalDb)
     * Copy it to RoomDb if it is not already exists there.
     * Delete all records from LocalDb once it is copied to RoomDb.
     */
    private void copyBookmarksFromLocal() {
        List<BookmarkInfo> tempList = mBookmarkInfoRepository.getAllFromLocal();
        List<BookmarkInfo> listToRoom = new ArrayList<>();

        if (tempList != null && tempList.size() > 0) {
            for (BookmarkInfo info : tempList) {
                // Same key as notes (book, chapter, verse id); existing Room bookmarks always win
                // over local ones.
                int isAvailable = mBookmarkInfoRepository.getCount(info.getBookId(), info.getChapterNumber(), info.getVerseId());
                if (isAvailable == 0) {
                    listToRoom.add(info);
                    // A new id in RoomDB, so the moved bookmark replaces no record there.
                    info.setId(0);
                } else {
                    // We don't modify the records which are already existed in RoomDB.
                    mBookmarkInfoRepository.deleteBookmarkLocal(info);
                }
            }
            if (listToRoom.size() > 0) {
                mBookmarkInfoRepository.saveBookmarks(listToRoom);
            }
            // The queued bookmarks, the only local rows left, are deleted once they are saved, so
            // a failed saveBookmarks loses none of them.
            for (BookmarkInfo info : mBookmarkInfoRepository.getAllFromLocal()) {
                mBookmarkInfoRepository.deleteBookmarkLocal(info);
            }
        }
    }

    /**
     * Move Favorites from localDB to RoomDB
     */
    public void copyFavorites() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                copyFavoritesFromLocal();
            }
        }).start();
    }

    /**
     * Get all Favorites from local database (LocalDb)
     * Copy it to RoomDb if it is not already exists there.
     * Delete all records from LocalDb once it is copied to RoomDb.
     */
    private void copyFavoritesFromLocal() {
        List<FavoriteInfo> tempList = mFavoriteInfoRepository.getAllFromLocal();
        List<FavoriteInfo> listToRoom = new ArrayList<>();

        if (tempList != null && tempList.size() > 0) {
            for (FavoriteInfo info : tempList) {
                // Favorites are keyed on verse number rather than verse id, unlike notes and
                // bookmarks.
                int isAvailable = mFavoriteInfoRepository.getCount(info.getBookId(), info.getChapterNumber(), info.getVerseNumber());
                if (isAvailable == 0) {
                    listToRoom.add(info);
                }
                // A new id in RoomDB, so a moved favorite replaces no record there.
                info.setId(0);
            }
            if (listToRoom.size() > 0) {
                mFavoriteInfoRepository.saveFavorites(listToRoom);
            }
            // Every local favorite is removed whether or not it was queued, so a second run finds
            // nothing and cannot duplicate rows; only after the save, so a failed one loses none.
            for (FavoriteInfo info : mFavoriteInfoRepository.getAllFromLocal()) {
                mFavoriteInfoRepository.deleteFavoriteLocal(info);
            }
        }
    }


    /**
     * Get Today Verse in background thread.
     */
    private static class TodayVerseAsyncTask extends AsyncTask<String, Void, TodayVerseInfo> {
        private boolean isByVerse = false;
        private TodayVerseInfoRepository todayVerseInfoRepository;
        private VerseInfoRepository verseInfoRepository;
        private BookInfoRepository bookInfoRepository;
        private OnSingleResultListener<TodayVerseInfo> responseListener;

        public TodayVerseAsyncTask(TodayVerseInfoRepository todayVerseInfoRepository,
                                   VerseInfoRepository verseInfoRepository,
                                   BookInfoRepository bookInfoRepository,
                                   boolean isByVerse,
                                   OnSingleResultListener<TodayVerseInfo> listener) {
            this.todayVerseInfoRepository = todayVerseInfoRepository;
            this.verseInfoRepository = verseInfoRepository;
            this.bookInfoRepository = bookInfoRepository;
            this.responseListener = listener;
            this.isByVerse = isByVerse;

        }

        @Override
        protected TodayVerseInfo doInBackground(String... strings) {
            // Only the first argument is read; executing with no arguments throws
            // ArrayIndexOutOfBoundsException.
            String onOff = strings[0];
            TodayVerseInfo todayVerseInfo;
            if (isByVerse) {
                // May return null; book and verse enrichment below is then skipped and null
                // reaches the listener.
                todayVerseInfo = this.todayVerseInfoRepository.getVerseInfoByVerse(onOff);
            } else {
                todayVerseInfo = getVerse(onOff);
            }
            if (todayVerseInfo != null) {
                BookInfo book = this.bookInfoRepository.getBookById(todayVerseInfo.getBookId());
                if (book != null) {
                    todayVerseInfo.setBookInfo(book);
                    // Up to 3 verses of the resolved book; an empty or null list leaves the verse
                    // list unset rather than empty.
                    List<VerseInfo> listVerseInfo = this.verseInfoRepository.getVersesByBook(book.getId(), 3);
                    if (listVerseInfo != null && listVerseInfo.size() > 0) {
                        todayVerseInfo.setVersesOfBook(listVerseInfo);
                    }
                }
            }
            return todayVerseInfo;
        }

        @Override
        protected void onPostExecute(TodayVerseInfo info) {
            if (this.responseListener != null) {
                this.responseListener.onResult(info);
            }
        }

        /**
         * Get TodayVerseInfo by setting
         *
         * @param onOff "on" to use the stored today verse, otherwise a verse is fetched
         * @return TodayVerseInfo
         */
        private TodayVerseInfo getVerse(String onOff) {
            TodayVerseInfo info = new TodayVerseInfo();
            // Case-insensitive, so "ON" and "On" also select the stored verse; any other value,
            // including empty, takes the fallback branch. A null setting throws here.
            if (onOff.equalsIgnoreCase("on")) {
                info = this.todayVerseInfoRepository.getTodayVerse();
            } else {
                // If this returns null the result is an empty TodayVerseInfo, not null, so callers
                // must check its fields.
                VerseInfo verseInfo = this.verseInfoRepository.getVerseInfo();
                if (verseInfo != null) {
                    info.setVerse(verseInfo.getVerse());
                    info.setVerseNumber(verseInfo.getVerseNumber());
                    info.setChapterNumber(verseInfo.getChapterNumber());
                    info.setBookId(verseInfo.getBookId());
                }

            }
            return info;
        }
    }


}
