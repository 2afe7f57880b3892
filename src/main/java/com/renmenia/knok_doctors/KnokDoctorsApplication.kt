/*
 * Builds the app's Dagger component through its generated factory, passing itself in, so
 * dagger.android can inject Android classes.
 */
package com.renmenia.knok_doctors

import com.renmenia.knok_doctors.di.DaggerKnokAppComponent

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

class KnokDoctorsApplication : DaggerApplication(){

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerKnokAppComponent
            .factory()
            .create(this)
    }

}
