/*
 * Supplies the shared DataRepository instance; the context is only null-checked and otherwise
 * unused.
 */
package com.zenritia.dianxin.viewmodel;

import android.content.Context;

import com.zenritia.dianxin.library.guava.Preconditions;
import com.zenritia.dianxin.repository.DataRepository;

public class Injection {

    public static DataRepository provideTasksRepository(Context context) {
        Preconditions.checkNotNull(context);
        return DataRepository.ins();
    }

}
