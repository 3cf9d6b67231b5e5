/*
 * Builds a plain TextView as the whole screen and fetches two view models scoped to this activity.
 * It then starts the three copy calls and lets a count from TodayVerseViewModel decide between
 * seeding the verse table and loading today's info into the view.
 */
package com.garlevex.labibbia;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.garlevex.model.TodayInfo;
import com.garlevex.room.repository.OnSingleResultListener;
import com.garlevex.room.viewModel.TodayVerseViewModel;
import com.garlevex.viewmodel.TodayInfoViewModel;

/**
 * Launcher: moves the old local user data into the main database, seeds the verse-of-the-day table
 * while it is empty, and shows today's verse.
 */
public class MainActivity extends ComponentActivity {
    /**
     * Kept as a field so the result callback, which runs after onCreate has returned, can still
     * reach the view.
     */
    private TextView mVerseView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVerseView = new TextView(this);
        setContentView(mVerseView);

        ViewModelProvider provider = new ViewModelProvider(this);
        final TodayVerseViewModel todayVerseViewModel = provider.get(TodayVerseViewModel.class);
        final TodayInfoViewModel todayInfoViewModel = provider.get(TodayInfoViewModel.class);
        todayVerseViewModel.copyNotes();
        todayVerseViewModel.copyBookmarks();
        todayVerseViewModel.copyFavorites();
        // The observer is tied to this activity's lifecycle and runs for each count delivered
        // while the activity is active.
        todayVerseViewModel.getCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                if (count == null) {
                    return;
                }
                // Zero means the table is empty, so it is seeded and nothing is shown on this
                // pass.
                if (count == 0) {
                    todayVerseViewModel.saveTodayVerse();
                } else {
                    todayInfoViewModel.getTodayInfo("on", false, new OnSingleResultListener<TodayInfo>() {
                        @Override
                        public void onResult(TodayInfo info) {
                            // The info may carry no verse, so the text is set only when one is
                            // present.
                            if (info.getTodayVerseInfo() != null) {
                                mVerseView.setText(info.getTodayVerseInfo().getVerse());
                            }
                        }
                    });
                }
            }
        });
    }
}
