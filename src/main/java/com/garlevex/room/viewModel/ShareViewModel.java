/*
 * Builds a VerseInfoRepository from the application when the ViewModel is constructed, and
 * declares no other behavior.
 */
package com.garlevex.room.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.garlevex.room.repository.VerseInfoRepository;

public class ShareViewModel extends AndroidViewModel {

    private VerseInfoRepository mVerseInfoRepository;
    private static final String TAG = "ORM_ROOM";


    public ShareViewModel(@NonNull Application application) {
        super(application);
        this.mVerseInfoRepository = new VerseInfoRepository(application);
    }
}
