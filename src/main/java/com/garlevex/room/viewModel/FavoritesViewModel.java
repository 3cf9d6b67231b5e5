/*
 * Loads the saved favorites with their books attached, and deletes single favorites, both off the
 * main thread. getFavorites and deleteFavorite each start a new AsyncTask that keeps the
 * repository and listener it was given. The task does the repository work in doInBackground, then
 * passes the result to the listener from onPostExecute on the main thread. Both repositories are
 * created once in the constructor and shared by every task started here.
 */
package com.garlevex.room.viewModel;

import android.app.Application;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.garlevex.room.model.BookInfo;
import com.garlevex.room.model.FavoriteInfo;
import com.garlevex.room.repository.BookInfoRepository;
import com.garlevex.room.repository.FavoriteInfoRepository;
import com.garlevex.room.repository.OnResultListener;
import com.garlevex.room.repository.OnSingleResultListener;

import java.util.ArrayList;
import java.util.List;

public class FavoritesViewModel extends AndroidViewModel {

    private FavoriteInfoRepository mFavoriteInfoRepository;
    private BookInfoRepository mBookInfoRepository;
    private static final String TAG = "ORM_ROOM";
    public FavoritesViewModel(@NonNull Application application) {
        super(application);
        this.mFavoriteInfoRepository = new FavoriteInfoRepository(application);
        this.mBookInfoRepository = new BookInfoRepository(application);
    }

    public void getFavorites(OnResultListener<FavoriteInfo> responseListener){
        new LoadFavoritesAsync(mFavoriteInfoRepository,mBookInfoRepository,responseListener).execute();
    }

    public void deleteFavorite(FavoriteInfo deleteInfo,OnSingleResultListener<Integer> responseListener){
        // A new task is built on every call because an AsyncTask can be executed only once. The
        // favorite travels as the single execute argument.
        new DeleteFavoriteAsync(mFavoriteInfoRepository,responseListener).execute(deleteInfo);
    }


   public static class DeleteFavoriteAsync extends AsyncTask<FavoriteInfo,Void,Integer> {
       FavoriteInfoRepository favoritesRepository;
       OnSingleResultListener<Integer> responseListener;

       public DeleteFavoriteAsync(FavoriteInfoRepository favoritesRepository, OnSingleResultListener<Integer> responseListener) {
           this.favoritesRepository = favoritesRepository;
           this.responseListener = responseListener;
       }

       @Override
       protected Integer doInBackground(FavoriteInfo... favoriteInfos) {
           // deleteFavorite always passes exactly one favorite, so element zero is the only one
           // read.
           FavoriteInfo deleteInfo = favoriteInfos[0];
           // The repository's integer result is returned unchanged and delivered to the listener
           // from onPostExecute.
           return favoritesRepository.deleteFavorite(deleteInfo);
       }

       @Override
       protected void onPostExecute(Integer integer) {
           if(responseListener != null){
               responseListener.onResult(integer);
           }
       }
   }
   /**
    * Being a static nested class, the task keeps no reference to the ViewModel that started it.
    */
   public static class LoadFavoritesAsync extends AsyncTask<Void,Void, List<FavoriteInfo>> {

       FavoriteInfoRepository favoritesInfoRepository;
       BookInfoRepository bookInfoRepository;
       OnResultListener<FavoriteInfo> responseListener;
        public LoadFavoritesAsync(FavoriteInfoRepository favoritesInfoRepository, BookInfoRepository bookInfoRepository, OnResultListener<FavoriteInfo> responseListener) {
            this.favoritesInfoRepository = favoritesInfoRepository;
            this.bookInfoRepository = bookInfoRepository;
            this.responseListener = responseListener;
        }

        @Override
        protected List<FavoriteInfo> doInBackground(Void... voids) {

           List<FavoriteInfo> favorites = favoritesInfoRepository.getAll();
            List<FavoriteInfo> filteredFavorites = new ArrayList<>();

            for(FavoriteInfo favoriteInfo: favorites){
                // Each favorite costs one book lookup. Favorites whose book id resolves to no book
                // are still returned, just without a BookInfo attached.
                BookInfo relatedBook = bookInfoRepository.getBookById(favoriteInfo.getBookId());
                if(relatedBook != null){
                    favoriteInfo.setBook(relatedBook);
                }
                filteredFavorites.add(favoriteInfo);
            }

            return filteredFavorites;
        }

        @Override
        protected void onPostExecute(List<FavoriteInfo> result) {
            // With a null listener the loaded list is simply discarded.
            if(responseListener != null){
                responseListener.onResult(result);
            }
        }
    }


}
