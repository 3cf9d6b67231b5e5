/*
 * Backs verse reading. It exposes books and a chapter's verses as LiveData, builds a chapter's
 * verses with their bookmarks and notes attached on a background task, and writes favorites,
 * bookmarks and notes. Five repositories are created once in the constructor and shared by every
 * method. saveFavorites and saveBookmarks each start a plain Thread. They map the selected verse
 * numbers back to VerseInfo objects from the caller's list, ask the database whether a row already
 * exists for each verse, and insert only the new rows in one batch. Neither save reports back, so
 * callers cannot tell when a save has finished.
 */
package com.garlevex.room.viewModel;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.garlevex.room.model.BookInfo;
import com.garlevex.room.model.BookmarkInfo;
import com.garlevex.room.model.FavoriteInfo;
import com.garlevex.room.model.NotesInfo;
import com.garlevex.room.model.VerseInfo;
import com.garlevex.room.model.VerseInfoAndReferences;
import com.garlevex.room.repository.BookInfoRepository;
import com.garlevex.room.repository.BookmarkInfoRepository;
import com.garlevex.room.repository.FavoriteInfoRepository;
import com.garlevex.room.repository.NotesInfoRepository;
import com.garlevex.room.repository.OnResultListener;
import com.garlevex.room.repository.VerseInfoRepository;

import java.util.ArrayList;
import java.util.List;

public class MainBookViewModel extends AndroidViewModel {

    private BookInfoRepository mBookInfoRepository;
    private VerseInfoRepository mVerseInfoRepository;

    private BookmarkInfoRepository mBookmarkInfoRepository;
    private NotesInfoRepository mNotesInfoRepository;
    private FavoriteInfoRepository mFavoriteInfoRepository;
    private static final String TAG = "ORM_ROOM";
    public MainBookViewModel(@NonNull Application application) {
        super(application);
        this.mBookInfoRepository = new BookInfoRepository(application);
        this.mVerseInfoRepository = new VerseInfoRepository(application);
        this.mBookmarkInfoRepository = new BookmarkInfoRepository(application);
        this.mNotesInfoRepository = new NotesInfoRepository(application);
        this.mFavoriteInfoRepository = new FavoriteInfoRepository(application);

    }

    public LiveData<List<BookInfo>> getBookList(){
        return  this.mBookInfoRepository.getBookList();
    }

    public LiveData<List<VerseInfo>> getVerses(int bookId,int chapter){
        return mVerseInfoRepository.getVerses(bookId,chapter);
    }

    public LiveData<BookInfo> getBookById(int bookId){
        return mBookInfoRepository.getById(bookId);
    }

    /**
     * Unlike getAllVerses, which returns repository LiveData, this builds the combined list in a
     * task and delivers it once through the listener. bookId and chapterNumber travel as the
     * task's two Integer arguments, in that order.
     */
    public void getAllVerseInfo(int bookId, int chapterNumber, OnResultListener<VerseInfo> responseListener) {
        new BookVersesAsyncTask(mBookmarkInfoRepository,mVerseInfoRepository,mNotesInfoRepository, responseListener)
                .execute(bookId,chapterNumber);
    }

    public LiveData<List<VerseInfoAndReferences>> getAllVerses(int bookId, int chapterNumber) {
        return mVerseInfoRepository.getAllVerses(bookId,chapterNumber);
    }


    /**
     * This is a linear scan that returns the first verse with the given number, or null when none
     * matches. With n verses in items and k selected numbers, a save does up to n times k
     * comparisons.
     */
    private VerseInfo getLocalVerseInfoByVerseNumber(ArrayList<VerseInfo> items, int verseNumber){
        VerseInfo returnVal = null;
        for(VerseInfo info : items){
            if(info.getVerseNumber() == verseNumber){
                returnVal = info;
                break;
            }
        }
        return returnVal;
    }

    /**
     * getCount returns its answer directly, so the whole check-then-insert loop runs on a new
     * thread instead of the caller's.
     */
    public void saveFavorites(final ArrayList<VerseInfo> items, final ArrayList<Integer> selectedVerses){
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<FavoriteInfo> favs = new ArrayList<>();
                // A selected number with no matching verse in items is skipped silently.
                for(int currentVerseNumber : selectedVerses) {
                    VerseInfo current = getLocalVerseInfoByVerseNumber(items,currentVerseNumber);
                    if (current != null) {
                        int favoriteCount = mFavoriteInfoRepository.getCount(current.getBookId(), current.getChapterNumber(), current.getVerseNumber());
                        // Example: selecting verses 3 and 5 when 3 is already a favorite queues
                        // only verse 5, so saveFavorites then receives a one-element list.
                        if (favoriteCount == 0) {
                            //Favorite doesn't exist, ready for insert
                            FavoriteInfo info = new FavoriteInfo();
                            info.setBookId(current.getBookId());
                            info.setChapterNumber(current.getChapterNumber());
                            info.setVerse(current.getVerse());
                            info.setVerseNumber(current.getVerseNumber());
                            favs.add(info);
                            Log.d(TAG, "Favorite doesn't exist, ready for insert - verse: " + current.getVerse());
                        } else {
                            Log.d(TAG, "Favorite already exists - verse: " + current.getVerse());
                        }
                    }

                }
                // The insert call is skipped when every selected verse already existed or none
                // matched.
                if(favs.size() > 0){
                    mFavoriteInfoRepository.saveFavorites(favs);
                }
            }
        }).start();

    }

    /**
     * This is the same check-then-insert pass as saveFavorites, except that a verse that already
     * has a bookmark gets its existing row updated with the new color settings.
     */
    public void saveBookmarks(final ArrayList<VerseInfo> items, final ArrayList<Integer> selectedVerses,final boolean isBackColor,final int color){
        new Thread(() -> {
            List<BookmarkInfo> bookmarks = new ArrayList<>();
            for (int currentVerseNumber : selectedVerses) {
                VerseInfo current = getLocalVerseInfoByVerseNumber(items, currentVerseNumber);
                if (current == null) continue;
                // As with favorites, a verse repeated in selectedVerses can be queued twice,
                // because the count is read before any insert.
                int bookmarkCount = mBookmarkInfoRepository.getCount(current.getBookId(), current.getChapterNumber(), current.getVerseNumber());
                if (bookmarkCount == 0) {
                    //Bookmark doesn't exist, ready for insert
                    BookmarkInfo info = new BookmarkInfo();
                    info.setBookId(current.getBookId());
                    info.setChapterNumber(current.getChapterNumber());
                    // A new bookmark starts with an empty label and name and is dated with the
                    // current time in milliseconds since the epoch.
                    info.setLabel("");
                    info.setName("");
                    info.setVerse(current.getVerse());
                    // The verse number is what gets stored as the bookmark's verse id.
                    info.setVerseId(current.getVerseNumber());
                    info.setBackColor(isBackColor);
                    info.setBackColor(color);
                    info.setDate(System.currentTimeMillis());
                    bookmarks.add(info);
                } else {
                    // Existing bookmarks are fetched and updated one at a time inside the loop,
                    // while new ones wait for the single batch insert after it.
                    BookmarkInfo bookmark = mBookmarkInfoRepository.getBookmark(current.getBookId(), current.getChapterNumber(),current.getVerseNumber());
                    if (bookmark != null) {
                        bookmark.setBackColor(color);
                        bookmark.setBackColor(isBackColor);
                        mBookmarkInfoRepository.updateBookmark(bookmark);
                    }
                }
            }
            if (bookmarks.size() > 0) {
                mBookmarkInfoRepository.saveBookmarks(bookmarks);
            }
        }).start();
    }

    /**
     * The row is built on the calling thread and handed straight to the repository, so threading
     * for the insert depends on NotesInfoRepository.saveNote.
     */
    public void saveNote( int bookId, int chapterNumber, String label, String title, String verse, int verseId){
        NotesInfo info = new NotesInfo();
        info.setBookId(bookId);
        info.setChapterNumber(chapterNumber);
        info.setLabel(label);
        info.setTitle(title);
        info.setVerse(verse);
        info.setVerseId(verseId);
        info.setDate(System.currentTimeMillis());
        mNotesInfoRepository.saveNote(info);
    }


    /**
     * The task is private and static: it holds only the three collaborators passed in and no
     * reference to the ViewModel.
     */
    private static class BookVersesAsyncTask extends AsyncTask<Integer,Void,List<VerseInfo>> {
        private VerseInfoRepository verseInfoRepository;
        private BookmarkInfoRepository bookmarkInfoRepository;
        private NotesInfoRepository notesInfoRepository;
        private OnResultListener<VerseInfo> responseListener;
        public BookVersesAsyncTask(BookmarkInfoRepository bookmarkInfoRepository, VerseInfoRepository verseInfoRepository,NotesInfoRepository notesInfoRepository, OnResultListener<VerseInfo> responseListener) {
            this.bookmarkInfoRepository = bookmarkInfoRepository;
            this.verseInfoRepository = verseInfoRepository;
            this.notesInfoRepository = notesInfoRepository;
            this.responseListener = responseListener;
        }

        @Override
        protected List<VerseInfo> doInBackground(Integer... integers) {
            // The arguments arrive in the order execute received them: book id first, then chapter
            // number.
            int bookId = integers[0];
            int chapterNumber = integers[1];
            List<VerseInfo> allVerses = verseInfoRepository.getAll(bookId,chapterNumber);
            List<VerseInfo> versesWithReferences = new ArrayList<>();

            // Each verse triggers two more queries, one for bookmarks and one for notes, so a
            // 30-verse chapter makes 61 repository reads in total.
            for(VerseInfo currentVerse: allVerses){
                //Find BookMarks from Bookmark table
                List<BookmarkInfo> bookmarkInfos  = bookmarkInfoRepository.getBookMarkInfo(bookId,chapterNumber,currentVerse.getVerseNumber());
                // A null or empty lookup leaves the verse's bookmarks or notes as they were,
                // instead of setting an empty list.
                if(bookmarkInfos != null && bookmarkInfos.size() > 0){
                    currentVerse.setBookmarks(bookmarkInfos);
                }
                //Find NOtes from Notes table
                List<NotesInfo> notesInfos = notesInfoRepository.getNotes(bookId,chapterNumber,currentVerse.getVerseNumber());
                if(notesInfos != null && notesInfos.size() > 0){
                    currentVerse.setNotes(notesInfos);
                }
                // Every verse is returned, whether or not anything was attached to it.
                versesWithReferences.add(currentVerse);
            }
            return versesWithReferences;
        }

        @Override
        protected void onPostExecute(List<VerseInfo> result) {
            if(responseListener != null){
                responseListener.onResult(result);
            }
        }
    }

}
