/*
 * Forwards book and verse searches to the two repositories and returns their LiveData unchanged,
 * so the caller observes results as the queries deliver them. Both repositories are created once
 * in the constructor. Only searchByBook alters its input before forwarding.
 */
package com.garlevex.room.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.garlevex.room.model.BookInfo;
import com.garlevex.room.model.SearchBookAndVerseCount;
import com.garlevex.room.model.VerseInfoAndBookReference;
import com.garlevex.room.repository.BookInfoRepository;
import com.garlevex.room.repository.VerseInfoRepository;

import java.util.List;

public class SearchResultViewModel extends AndroidViewModel {

    BookInfoRepository mBookInfoRepository;
    VerseInfoRepository mVerseInfoRepository;

    public SearchResultViewModel(@NonNull Application application) {
        super(application);
        mBookInfoRepository = new BookInfoRepository(application);
        mVerseInfoRepository = new VerseInfoRepository(application);
    }

    public LiveData<List<BookInfo>> getBookList(){
        return mBookInfoRepository.getBookList();
    }

    public LiveData<List<SearchBookAndVerseCount>> getBooksByKeyword(String keyword){
        return mBookInfoRepository.getBooksByKeyword(keyword);
    }

    public LiveData<List<VerseInfoAndBookReference>> searchByBook(String selectedBook,int chapterNumber){
        // A chapter number of zero or below is clamped to 1, so chapter 0 and chapter -2 both
        // query chapter 1. Positive values pass through unchanged.
        if(chapterNumber <= 0){
            chapterNumber = 1;
        }
        return mVerseInfoRepository.getVersesByBookName(selectedBook,chapterNumber);
    }

    public    LiveData<List<VerseInfoAndBookReference>> searchByBookNameAndKeyword(String selectedBook, String keyword){
        // The book name and keyword are passed through as given, so any matching rules such as
        // case or partial words are those of getVersesByBookNameAndKeyword.
        return  mVerseInfoRepository.getVersesByBookNameAndKeyword(selectedBook,keyword);
    }

    public LiveData<List<VerseInfoAndBookReference>> searchByKeyword(String keyword) {
        return mVerseInfoRepository.getVersesByKeyword(keyword);
    }

    public LiveData<List<VerseInfoAndBookReference>> getVersesAndReferences(){
        return mVerseInfoRepository.getVersesAndReferences();
    }

}
