/*
 * Loads and deletes the user's notes and bookmarks off the main thread, and returns each result
 * through a listener. Each public method starts a new AsyncTask that holds the repository it needs
 * and the caller's listener. The task's doInBackground runs the repository work on a background
 * thread, and its onPostExecute hands the result to the listener on the main thread. The two load
 * tasks read every row, then look up each row's book by id and attach it when found. The delete
 * tasks pass the repository's integer result straight through. All three repositories are built
 * once in the constructor and shared by every task this ViewModel starts.
 */
package com.garlevex.room.viewModel;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;

import com.garlevex.room.model.BookInfo;
import com.garlevex.room.model.BookmarkInfo;
import com.garlevex.room.model.NotesInfo;
import com.garlevex.room.repository.BookInfoRepository;
import com.garlevex.room.repository.BookmarkInfoRepository;
import com.garlevex.room.repository.NotesInfoRepository;
import com.garlevex.room.repository.OnResultListener;
import com.garlevex.room.repository.OnSingleResultListener;

import java.util.ArrayList;
import java.util.List;

public class BookmarksViewModel extends AndroidViewModel {
    private NotesInfoRepository mNotesInfoRepository;
    private BookInfoRepository mBookInfoRepository;
    private BookmarkInfoRepository mBookmarkInfoRepository;

    /**
     * Building the repositories from the Application, not from an Activity, lets them live as long
     * as this ViewModel across configuration changes.
     */
    public BookmarksViewModel(Application application) {
        super(application);
        mNotesInfoRepository = new NotesInfoRepository(application);
        mBookInfoRepository = new BookInfoRepository(application);
        mBookmarkInfoRepository = new BookmarkInfoRepository(application);

    }

    /**
     * A fresh LoadNotesAsync is created on every call because an AsyncTask instance can be
     * executed only once. A null listener still lets the load run, but the result is then dropped.
     */
    public void getAllNotes(OnResultListener<NotesInfo> responseListener) {
        new LoadNotesAsync(mNotesInfoRepository, mBookInfoRepository, responseListener).execute();
    }

    public void getAllBookmark(OnResultListener<BookmarkInfo> responseListener) {
        new LoadBookmarksAsync(mBookmarkInfoRepository, mBookInfoRepository, responseListener).execute();
    }

    /**
     * The bookmark to delete is the single execute argument, which the task reads back as element
     * zero of its varargs.
     */
    public void deleteBookmark(BookmarkInfo deleteInfo, OnSingleResultListener<Integer> responseListener) {
        new DeleteBookmarkAsync(mBookmarkInfoRepository, responseListener).execute(deleteInfo);
    }

    public void deleteNote(NotesInfo deleteInfo, OnSingleResultListener<Integer> responseListener) {
        new DeleteNoteAsync(mNotesInfoRepository, responseListener).execute(deleteInfo);
    }

    /**
     * Being a static nested class, the task keeps no reference to the outer ViewModel, only the
     * repositories and listener passed to its constructor.
     */
    public static class LoadNotesAsync extends AsyncTask<Void, Void, List<NotesInfo>> {
        private NotesInfoRepository notesInfoRepository;
        private BookInfoRepository bookInfoRepository;
        private OnResultListener<NotesInfo> responseListener;

        public LoadNotesAsync(NotesInfoRepository repository, BookInfoRepository bookRepository, OnResultListener<NotesInfo> listener) {
            notesInfoRepository = repository;
            bookInfoRepository = bookRepository;
            responseListener = listener;
        }

        @Override
        protected List<NotesInfo> doInBackground(Void... voids) {
            List<NotesInfo> notes = notesInfoRepository.getAll();
            // The result list is always a new ArrayList, so a null or empty repository result
            // reaches the listener as an empty list, never as null.
            List<NotesInfo> filteredNotes = new ArrayList<>();

            if (notes != null && notes.size() > 0) {
                for (NotesInfo note : notes) {
                    // This makes one book lookup per note. A note whose book id matches no book is
                    // still kept, only without a book: three notes with one missing book give a
                    // list of three, two of them with a book set.
                    BookInfo relatedBook = bookInfoRepository.getBookById(note.getBookId());
                    if (relatedBook != null) {
                        note.setBook(relatedBook);
                    }
                    filteredNotes.add(note);
                }
            }

            return filteredNotes;
        }

        @Override
        protected void onPostExecute(List<NotesInfo> result) {
            // This runs on the main thread, so the listener can update views directly.
            if (responseListener != null) {
                responseListener.onResult(result);
            }
        }

    }

    public static class DeleteNoteAsync extends AsyncTask<NotesInfo, Void, Integer> {
        NotesInfoRepository notesInfoRepository;
        OnSingleResultListener<Integer> responseListener;

        public DeleteNoteAsync(NotesInfoRepository notesInfoRepository, OnSingleResultListener<Integer> responseListener) {
            this.notesInfoRepository = notesInfoRepository;
            this.responseListener = responseListener;
        }

        @Override
        protected Integer doInBackground(NotesInfo... notesInfos) {
            // deleteNote always passes exactly one note, so index zero is the only argument read.
            NotesInfo deleteInfo = notesInfos[0];
            return notesInfoRepository.deleteNote(deleteInfo);
        }

        @Override
        protected void onPostExecute(Integer integer) {
            if (responseListener != null) {
                responseListener.onResult(integer);
            }
        }
    }


    /**
     * This task has the same shape as LoadNotesAsync, applied to bookmarks: every bookmark is
     * returned, with its BookInfo attached only when getBookById finds one.
     */
    public static class LoadBookmarksAsync extends AsyncTask<Void, Void, List<BookmarkInfo>> {
        private BookmarkInfoRepository bookmarkInfoRepository;
        private BookInfoRepository bookInfoRepository;
        private OnResultListener<BookmarkInfo> responseListener;

        public LoadBookmarksAsync(BookmarkInfoRepository mBookmarkInfoRepository, BookInfoRepository bookInfoRepository, OnResultListener<BookmarkInfo> responseListener) {
            this.bookmarkInfoRepository = mBookmarkInfoRepository;
            this.bookInfoRepository = bookInfoRepository;
            this.responseListener = responseListener;
        }

        @Override
        protected List<BookmarkInfo> doInBackground(Void... voids) {
            List<BookmarkInfo> bookmarkInfos = bookmarkInfoRepository.getAll();
            List<BookmarkInfo> filteredBookmarks = new ArrayList<>();
            if (bookmarkInfos != null && bookmarkInfos.size() > 0) {
                for (BookmarkInfo current : bookmarkInfos) {
                    BookInfo relatedBook = bookInfoRepository.getBookById(current.getBookId());
                    if (relatedBook != null) {
                        current.setBook(relatedBook);
                    }
                    filteredBookmarks.add(current);
                }
            }
            return filteredBookmarks;
        }

        @Override
        protected void onPostExecute(List<BookmarkInfo> bookmarkInfos) {
            if (responseListener != null) {
                responseListener.onResult(bookmarkInfos);
            }
        }
    }

    public static class DeleteBookmarkAsync extends AsyncTask<BookmarkInfo, Void, Integer> {
        BookmarkInfoRepository bookmarkInfoRepository;
        OnSingleResultListener<Integer> responseListener;

        public DeleteBookmarkAsync(BookmarkInfoRepository bookmarkInfoRepository, OnSingleResultListener<Integer> responseListener) {
            this.bookmarkInfoRepository = bookmarkInfoRepository;
            this.responseListener = responseListener;
        }

        @Override
        protected Integer doInBackground(BookmarkInfo... bookmarkInfos) {
            BookmarkInfo deleteInfo = bookmarkInfos[0];
            return bookmarkInfoRepository.deleteBookmark(deleteInfo);
        }

        @Override
        protected void onPostExecute(Integer integer) {
            if (responseListener != null) {
                responseListener.onResult(integer);
            }
        }
    }

}
