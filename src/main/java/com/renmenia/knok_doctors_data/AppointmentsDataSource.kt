/*
 * Loads appointments page by page for the paging library. Each request calls
 * AppointmentService.getAll with the same start date, end date and types and a fixed page size,
 * then converts the reply with AppointmentsMapper.fromRemote. loadInitial fetches FIRST_PAGE and
 * takes the next key from the reply's total page count, while loadAfter and loadBefore fetch the
 * page named by the key they receive. Every subscription is kept in one CompositeDisposable that
 * invalidate clears. On failure no callback is called, and the error goes only to the log and to
 * loadErrors.
 */
package com.renmenia.knok_doctors_data

import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.renmenia.knok_doctors_data.mappers.AppointmentsMapper
import com.renmenia.knok_doctors_data.services.AppointmentService
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentsUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.Subject

/**
 * Pages appointments by page number, reusing one set of date and type filters for every request so
 * that all pages belong to the same query. A page that fails to load is handed to loadErrors.
 */
class AppointmentsDataSource(
    private val appointmentService: AppointmentService,
    private val appointmentsUseCaseParams: GetAppointmentsUseCase.Params,
    private val loadErrors: Subject<Throwable>
) : PageKeyedDataSource<Int, Appointment>() {

    /**
     * Pages are numbered from 1, and every request asks for 10 items.
     */
    companion object {
        const val FIRST_PAGE = 1
        const val PAGE_SIZE = 10
    }

    /**
     * Holds every in-flight request so that invalidate can cancel them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The previous key is null because page 1 has nothing before it.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Appointment>
    ) {
        appointmentService.getAll(
            startDate = appointmentsUseCaseParams.startDate,
            endDate = appointmentsUseCaseParams.endDate,
            types = appointmentsUseCaseParams.appointmentType,
            page = FIRST_PAGE,
            size = PAGE_SIZE
        )
            .map { AppointmentsMapper.fromRemote(it) }
            .subscribeBy(
                onError = {
                    Log.d("Failure", it.localizedMessage)
                    loadErrors.onNext(it)
                },
                onNext = {
                    callback.onResult(
                        it.appointmentList,
                        null,
                        getNextPageKey(FIRST_PAGE, it.totalPages)
                    )
                }
            ).addTo(compositeDisposable)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Appointment>) {
        appointmentService.getAll(
            startDate = appointmentsUseCaseParams.startDate,
            endDate = appointmentsUseCaseParams.endDate,
            types = appointmentsUseCaseParams.appointmentType,
            page = params.key,
            size = PAGE_SIZE
        )
            .map { AppointmentsMapper.fromRemote(it) }
            .subscribeBy(
                onError = {
                    Log.d("Failure", it.localizedMessage)
                    loadErrors.onNext(it)
                },
                onNext = {
                    callback.onResult(
                        it.appointmentList,
                        getNextPageKey(params.key, it.totalPages)
                    )
                }
            ).addTo(compositeDisposable)

    }

    /**
     * Returns the page after currentPage while one exists: page 2 of 5 gives 3, and page 5 of 5
     * gives null. A missing total also gives null, which ends forward paging.
     */
    private fun getNextPageKey(currentPage :Int, totalPages :Int?):Int?{
        return if(totalPages != null) {
            if (currentPage < totalPages) {
                currentPage + 1
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Page 3 gives 2, while FIRST_PAGE or any lower page gives null, which ends backward paging.
     */
    private fun getPreviousPageKey(currentPage : Int):Int?{
        return if(currentPage>FIRST_PAGE) currentPage - 1 else null
    }

    /**
     * Fetches the page named by params.key and offers the page before it as the next key for
     * loading backwards.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Appointment>) {
        appointmentService.getAll(
            startDate = appointmentsUseCaseParams.startDate,
            endDate = appointmentsUseCaseParams.endDate,
            types = appointmentsUseCaseParams.appointmentType,
            page = params.key,
            size = PAGE_SIZE
        )
            .map { AppointmentsMapper.fromRemote(it) }
            .subscribeBy(
                onError = {
                    Log.d("Failure", it.localizedMessage)
                    loadErrors.onNext(it)
                },
                onNext = {
                    callback.onResult(
                        it.appointmentList,
                        getPreviousPageKey(params.key)
                    )
                }
            ).addTo(compositeDisposable)
    }

    /**
     * clear disposes pending requests so that their results never reach the callbacks of this
     * invalidated source, and it leaves the container usable.
     */
    override fun invalidate() {
        compositeDisposable.clear()
        super.invalidate()
    }

}
