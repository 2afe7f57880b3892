/*
 * Maps a VideoSessionResponse into a domain VideoSession by copying its appointment id, both token
 * ids and session id. The nested Call is built by a private helper.
 */
package com.renmenia.knok_doctors_data.mappers

import com.renmenia.knok_doctors_data.models.CallResponse
import com.renmenia.knok_doctors_data.models.VideoSessionResponse
import com.renmenia.knok_doctors_domain.models.Call
import com.renmenia.knok_doctors_domain.models.VideoSession

class VideoSessionMapper {

    fun mapFromRemote(videoSessionResponse: VideoSessionResponse): VideoSession {
        val videoSession = VideoSession()
        videoSession.appointmentId = videoSessionResponse.appointmentId
        videoSession.call = mapCallFromRemote(videoSessionResponse.call)
        videoSession.doctorTokenId = videoSessionResponse.doctorTokenId
        videoSession.patientTokenId = videoSessionResponse.patientTokenId
        videoSession.sessionId = videoSessionResponse.sessionId
        return videoSession
    }

    /**
     * Always returns a Call object. A null response gives one whose four fields are all null, so
     * this mapper never leaves VideoSession.call unassigned.
     */
    private fun mapCallFromRemote(callResponse: CallResponse?): Call {
        val call = Call()
        call.appointmentId = callResponse?.appointmentId
        call.doctorTokenId = callResponse?.doctorTokenId
        call.patientTokenId = callResponse?.patientTokenId
        call.sessionId = callResponse?.sessionId
        return call
    }
}
