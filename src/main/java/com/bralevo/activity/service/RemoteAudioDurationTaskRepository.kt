/*
 * Loads the listen-duration welfare task list and claims the listen-duration reward over HTTP with
 * the Net library's Get and Post, running each request on the IO dispatcher. fetchTaskList parses
 * the response into a private wrapper and copies its two fields into TaskListResponse.
 * TaskListResponse.toPresentationTasks then maps each TaskItem to the view layer's RemoteTask. A
 * failed list fetch yields null, while finishListenDurationTask lets failures reach its caller.
 */
package com.bralevo.activity.service

import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.annotations.SerializedName
import com.ixroren.http.api.ProductionApi
import com.bralevo.activity.view.AudioDurationTaskPresentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteAudioDurationTaskRepository {

    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor, and keys missing
     * from the JSON keep these defaults.
     */
    data class TaskItem(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("need_finish_num")
        val needFinishNum: Int = 0,
        @SerializedName("task_name")
        val taskName: String = "",
        @SerializedName("point")
        val point: Int = 0,
        @SerializedName("is_finished")
        val isFinished: Boolean = false,
        @SerializedName("duration")
        val duration: String = ""
    )

    data class TaskListResponse(
        @SerializedName("user_listen_duration")
        val userListenDuration: Int = 0,
        @SerializedName("list")
        val list: List<TaskItem> = emptyList()
    ) {
        fun toPresentationTasks(): List<AudioDurationTaskPresentation.RemoteTask> {
            // Arguments are positional, so their order must match RemoteTask's constructor; an
            // empty list maps to an empty result.
            return list.map {
                AudioDurationTaskPresentation.RemoteTask(
                    it.id,
                    it.needFinishNum,
                    it.taskName,
                    it.point,
                    it.isFinished,
                    it.duration
                )
            }
        }
    }

    data class FinishListenDurationResponse(
        @SerializedName("add_point")
        val addPoint: Int = 0,
        @SerializedName("toast_message")
        val toastMessage: String = "",
        @SerializedName("user_duration")
        val userDuration: Int = 0
    )

    suspend fun fetchTaskList(): TaskListResponse? = withContext(Dispatchers.IO) {
        /**
         * Any network or parsing failure becomes null, so callers must treat null as "list
         * unavailable", distinct from an empty list.
         */
        runCatching {
            val wrapper = Get<TaskListDataWrapper>(ProductionApi.listenDurationWelfareTaskList) {}.await()
            TaskListResponse(
                userListenDuration = wrapper.userListenDuration,
                list = wrapper.list
            )
        }.getOrNull()
    }

    /**
     * No runCatching here: request or parsing errors are thrown to the caller.
     */
    suspend fun finishListenDurationTask(): FinishListenDurationResponse = withContext(Dispatchers.IO) {
        Post<FinishListenDurationResponse>(
            ProductionApi.listenDurationWelfareFinishListenDuration
        ) {}.await()
    }

    private data class TaskListDataWrapper(
        @SerializedName("user_listen_duration")
        val userListenDuration: Int = 0,
        @SerializedName("list")
        val list: List<TaskItem> = emptyList()
    )
}
