/*
 * Contributes Dagger Android injectors for four fragments, each in its own @PerActivity
 * subcomponent with the listed module installed. KnokAppComponent installs this module directly,
 * so these subcomponents are children of the app component, not of the host activity's
 * subcomponent. As a result, a fragment gets fresh scoped instances on each injection and cannot
 * see its activity's @PerActivity ones.
 */
package com.renmenia.knok_doctors.di

import com.renmenia.knok_doctors.availability.AvailabilityFragment
import com.renmenia.knok_doctors.availability.SetAvailabilityFragment
import com.renmenia.knok_doctors.di.modules.AvailabilityFragModule
import com.renmenia.knok_doctors.di.modules.HistoryModule
import com.renmenia.knok_doctors.di.modules.ScheduleModule
import com.renmenia.knok_doctors.di.modules.SetAvailabilityFragmentUseCasesModule
import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors.history.HistoryFragment
import com.renmenia.knok_doctors.schedule.ScheduleFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuilder {

    @PerActivity
    @ContributesAndroidInjector(modules = [HistoryModule::class])
    abstract fun bindHistoryFragment(): HistoryFragment

    @PerActivity
    @ContributesAndroidInjector(modules = [ScheduleModule::class])
    abstract fun bindScheduleFrag(): ScheduleFragment

    @PerActivity
    @ContributesAndroidInjector(modules = [AvailabilityFragModule::class])
    abstract fun bindAvailabilityFrag(): AvailabilityFragment

    @PerActivity
    @ContributesAndroidInjector(modules = [SetAvailabilityFragmentUseCasesModule::class])
    abstract fun bindSetAvailabilityFragment(): SetAvailabilityFragment
}
