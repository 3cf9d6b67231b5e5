/*
 * Supplies the verse of the day to a listener, reusing a copy cached in preferences when that copy
 * was made on the current day. getTodayInfo either answers at once from the cache read by get, or
 * starts a background task on the thread pool. The task picks a verse, attaches its book and a few
 * of its verses, stamps the date, saves the result as JSON under TODAY_INFO_KEY and hands it to
 * the listener on the main thread. The cache key, date format and JSON shape must stay in step
 * between get and the task, since the task writes what get reads.
 */
package com.garlevex.viewmodel;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.garlevex.model.TodayInfo;
import com.garlevex.room.model.BookInfo;
import com.garlevex.room.model.TodayVerseInfo;
import com.garlevex.room.model.VerseInfo;
import com.garlevex.room.repository.BookInfoRepository;
import com.garlevex.room.repository.OnSingleResultListener;
import com.garlevex.room.repository.TodayVerseInfoRepository;
import com.garlevex.room.repository.VerseInfoRepository;
import com.garlevex.util.Preferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TodayInfoViewModel extends AndroidViewModel {

    /**
     * Preference key holding the cached TodayInfo JSON; the task writes it and get reads it.
     */
    public static final String TODAY_INFO_KEY = "toady.info.key";
    private TodayVerseInfoRepository mTodayVerseInfoRepository;
    private BookInfoRepository mBookInfoRepository;
    private VerseInfoRepository mVerseInfoRepository;
    /**
     * Kept so the inner task can reach preferences through the application context.
     */
    private Application app;

    public TodayInfoViewModel(Application application) {
        super(application);
        app = application;
        mTodayVerseInfoRepository = new TodayVerseInfoRepository(application);
        mBookInfoRepository = new BookInfoRepository(application);
        mVerseInfoRepository = new VerseInfoRepository(application);

    }

    /**
     * verseOn chooses the verse source inside the task; isLookup forces a fresh task and skips the
     * cache check. When the cache is used, the listener is called synchronously on the calling
     * thread; otherwise it is called later from onPostExecute.
     */
    public void getTodayInfo(String verseOn, boolean isLookup, OnSingleResultListener<TodayInfo> responseListener) {

        if(isLookup){
            new TodayVerseAsyncTask(mTodayVerseInfoRepository, mVerseInfoRepository, mBookInfoRepository, responseListener)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, verseOn);
        }else {
            TodayInfo mTodayInfo = get();
            if (mTodayInfo != null) {
                try {
                    Date now = new Date();
                    // Formatting and reparsing both dates with this pattern drops the time of day,
                    // so the compareTo below tests only whether they fall on the same calendar
                    // day.
                    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                    String currentDate = sdf.format(now);
                    Date currentDateObj = sdf.parse(currentDate);
                    // Date.parse reads the stored text, which the task wrote in MM/dd/yyyy form,
                    // back into a Date so it can be normalised like the current date.
                    Date todayDate = new Date(Date.parse(mTodayInfo.TodayDate));
                    String strTodayDate = sdf.format(todayDate);
                    Date todayDateObj = sdf.parse(strTodayDate);
                    if (currentDateObj.compareTo(todayDateObj) == 0) {
                        responseListener.onResult(mTodayInfo);
                    } else {
                        new TodayVerseAsyncTask(mTodayVerseInfoRepository, mVerseInfoRepository, mBookInfoRepository, responseListener)
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, verseOn);
                    }
                } catch (ParseException e) {
                    // A parse or other failure is only printed, and the listener is then never
                    // called for this request.
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                new TodayVerseAsyncTask(mTodayVerseInfoRepository, mVerseInfoRepository, mBookInfoRepository, responseListener)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, verseOn);
            }
        }


    }

    /**
     * Reads the cached today info from preferences.
     *
     * @return the cached info, or null if none is stored or it cannot be parsed
     */
    private TodayInfo get() {
        String json = Preferences.getString(app.getApplicationContext(), TODAY_INFO_KEY);
        if (json != null && !json.isEmpty()) {
            try {
                return new Gson().fromJson(json, TodayInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * An inner, non-static class, so it uses the enclosing app field to save its result;
     * getTodayInfo passes in its repositories.
     */
    private class TodayVerseAsyncTask extends AsyncTask<String, Void, TodayInfo> {

        private TodayVerseInfoRepository todayVerseInfoRepository;
        private VerseInfoRepository verseInfoRepository;
        private BookInfoRepository bookInfoRepository;
        private OnSingleResultListener<TodayInfo> responseListener;

        public TodayVerseAsyncTask(TodayVerseInfoRepository todayVerseInfoRepository, VerseInfoRepository verseInfoRepository, BookInfoRepository bookInfoRepository, OnSingleResultListener<TodayInfo> responseListener) {
            this.todayVerseInfoRepository = todayVerseInfoRepository;
            this.verseInfoRepository = verseInfoRepository;
            this.bookInfoRepository = bookInfoRepository;
            this.responseListener = responseListener;
        }


        @Override
        protected TodayInfo doInBackground(final String... params) {
            // params[0] is the verseOn value given to executeOnExecutor.
            TodayVerseInfo todayVerseInfo = getVerse(params[0]);
            TodayInfo info = new TodayInfo();
            if(todayVerseInfo != null) {
                BookInfo bookInfoResult = bookInfoRepository.getBookById(todayVerseInfo.getBookId());
                if (bookInfoResult != null) {
                    todayVerseInfo.setBookInfo(bookInfoResult);
                    // Loads up to 3 verses of the found book (the query has no ORDER BY).
                    List<VerseInfo> versesOfBook = verseInfoRepository.getVersesByBook(bookInfoResult.getId(), 3);
                    if (versesOfBook != null && versesOfBook.size() > 0) {
                        todayVerseInfo.setVersesOfBook(versesOfBook);
                    }
                }

                Date now = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                String strTodayDate = sdf.format(now);
                // The stamp uses the same pattern that getTodayInfo compares against, so a result
                // saved today is reused until the day changes.
                info.TodayDate = strTodayDate;
                info.setTodayVerseInfo(todayVerseInfo);
                try {
                    String json = new Gson().toJson(info);
                    // Saving happens only when a verse was found, so a failed lookup leaves the
                    // previous cache in place.
                    Preferences.saveString(app.getApplicationContext(), TODAY_INFO_KEY, json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Returned even when no verse was found, as an empty TodayInfo without a date, so the
            // listener still receives a result.
            return info;
        }

        @Override
        protected void onPostExecute(TodayInfo info) {
            // Runs on the main thread; a null listener drops the result.
            if (responseListener != null && info != null) {
                responseListener.onResult(info);
            }
        }

        private TodayVerseInfo getVerse(String verseOn) {
            TodayVerseInfo todayVerseInfo = new TodayVerseInfo();
            // An "on" value, in any letter case, takes the verse from the today-verse repository.
            // Any other value copies the text, numbers and book id of the verse repository's
            // current verse into a new TodayVerseInfo.
            if (verseOn.equalsIgnoreCase("on")) {
                todayVerseInfo = todayVerseInfoRepository.getTodayVerse();
            } else {
                VerseInfo verse = verseInfoRepository.getVerseInfo();
                if (verse != null) {
                    todayVerseInfo.setVerse(verse.getVerse());
                    todayVerseInfo.setVerseNumber(verse.getVerseNumber());
                    todayVerseInfo.setChapterNumber(verse.getChapterNumber());
                    todayVerseInfo.setBookId(verse.getBookId());
                } else {
                    // No current verse: null, so nothing is cached for the day.
                    todayVerseInfo = null;
                }
            }
            return todayVerseInfo;
        }
    }
}
