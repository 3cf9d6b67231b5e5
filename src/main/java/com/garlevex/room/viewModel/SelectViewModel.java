/*
 * Provides LiveData for the full book list, a single book by id, and the number of verses in one
 * chapter of a book. Each method forwards its arguments unchanged to a repository created once in
 * the constructor.
 */
package com.garlevex.room.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.garlevex.room.model.BookInfo;
import com.garlevex.room.repository.BookInfoRepository;
import com.garlevex.room.repository.VerseInfoRepository;

import java.util.List;

public class SelectViewModel extends AndroidViewModel {

    BookInfoRepository mBookInfoRepository;
    VerseInfoRepository mVerseInfoRepository;

    public SelectViewModel(@NonNull Application application) {
        super(application);
        mBookInfoRepository = new BookInfoRepository(application);
        mVerseInfoRepository = new VerseInfoRepository(application);
    }

    public LiveData<List<BookInfo>> getBookList(){
        return mBookInfoRepository.getBookList();
    }


    public LiveData<BookInfo> getBookById(int bookId){
        return mBookInfoRepository.getById(bookId);
    }

    /**
     * The count arrives as LiveData, so observers receive it once the query has run, not as the
     * return value of this call.
     */
    public LiveData<Integer> getVerseCount(int bookId, int chapterNumber){
        return mVerseInfoRepository.getCount(bookId,chapterNumber);
    }
}
