/*
 * Declares the backend HTTP endpoints for Retrofit. Each path is relative to the Retrofit base
 * URL, and each method returns a Call that has not run yet, which the caller must enqueue or
 * execute. GET endpoints take ids as query parameters, and POST endpoints send one request object
 * as the body, serialized by the instance's converter. The response model types here set how each
 * JSON reply is parsed.
 */
package com.altalor

import com.altalor.model.AdmissionRequest
import com.altalor.model.AdmissionResponse
import com.altalor.model.AllStudentsResponse
import com.altalor.model.AttendancePercentageResponse
import com.altalor.model.ChatListResponse
import com.altalor.model.ConversationResponse
import com.altalor.model.FacultyResponse
import com.altalor.model.LoginRequest
import com.altalor.model.LoginResponse
import com.altalor.model.MarkSeenRequest
import com.altalor.model.MarkSeenResponse
import com.altalor.model.MessagesResponse
import com.altalor.model.NotificationResponse
import com.altalor.model.ReferralCodeRequest
import com.altalor.model.ReferralCodeResponse
import com.altalor.model.RegisterRequest
import com.altalor.model.RegisterResponse
import com.altalor.model.SendMessageRequest
import com.altalor.model.SendMessageResponse
import com.altalor.model.StudyMaterialResponse
import com.altalor.model.SubjectsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface at runtime, so each annotation's path and
 * parameter names must match what the server expects.
 */
interface ApiService {
    // AUTH
    @POST("auth/login.php")
    fun login(@Body request: LoginRequest): Call<LoginResponse>

    /**
     * Sends the whole RegisterRequest as the body and parses the reply into RegisterResponse.
     */
    @POST("auth/register.php")
    fun register(@Body request: RegisterRequest): Call<RegisterResponse>

    // COURSES
    @GET("courses/get_courses.php")
    fun getAllCourses(): Call<CoursesResponse>

    // EXAMS
    @GET("exams/get_exam_results.php")
    fun getExamResults(@Query("id") id: Int): Call<ExamResultResponse>

    /**
     * Upcoming exams are looked up by course_id, while exam results above use a query key named
     * "id".
     */
    @GET("exams/get_upcoming_exams.php")
    fun getUpcomingExams(@Query("course_id") courseId: Int): Call<UpcomingExamResponse>

    // ATTENDANCE
    @GET("attendance/get_attendance_percentage.php")
    fun getAttendancePercentage(@Query("student_id") studentId: Int): Call<AttendancePercentageResponse>

    // FACULTY
    @GET("faculty/get_all_faculty.php")
    fun getAllFaculty(): Call<FacultyResponse>

    /**
     * The student and staff chat lists share ChatListResponse and differ only in the endpoint and
     * which id query key is sent.
     */
    @GET("chat/get_chat_list_student.php")
    fun getChatListStudent(@Query("student_id") studentId: Int): Call<ChatListResponse>

    @GET("chat/get_chat_list_staff.php")
    fun getChatListStaff(@Query("staff_id") staffId: Int): Call<ChatListResponse>

    /**
     * Messages are fetched for one conversation id, not for a student and staff pair.
     */
    @GET("chat/get_messages.php")
    fun getMessages(@Query("conversation_id") conversationId: Int): Call<MessagesResponse>

    /**
     * Both ids are always sent together as query parameters in a single GET.
     */
    @GET("chat/get_or_create_conversation.php")
    fun getOrCreateConversation(
        @Query("student_id") studentId: Int,
        @Query("staff_id") staffId: Int
    ): Call<ConversationResponse>

    /**
     * Marking messages seen uses POST with a body, unlike the chat reads above, which use query
     * strings.
     */
    @POST("chat/mark_seen.php")
    fun markSeen(@Body request: MarkSeenRequest): Call<MarkSeenResponse>

    @POST("chat/send_message.php")
    fun sendMessage(@Body request: SendMessageRequest): Call<SendMessageResponse>


    // Student
    @GET("students/get_student.php")
    fun getStudent(@Query("id") id: Int): Call<StudentResponse>

    //Notifications

    @GET("notifications/get_notifications.php")
    fun getNotifications(@Query("student_id") studentId: Int): Call<NotificationResponse>

    @GET("subjects/get_course_subjects.php")
    fun getCourseSubjects(@Query("course_id") courseId: Int): Call<SubjectsResponse>


    /**
     * Both course_id and subject_id are required, so materials are always asked for one subject
     * within one course.
     */
    @GET("materials/get_study_materials.php")
    fun getStudyMaterials(
        @Query("course_id") courseId: Int,
        @Query("subject_id") subjectId: Int
    ): Call<StudyMaterialResponse>

    /**
     * Takes no parameters and returns all students in one reply. AllStudentsFragment does its
     * searching on the device, not on the server.
     */
    @GET("students/get_all_students.php")
    fun getAllStudents(): Call<AllStudentsResponse>

    /**
     * The Kotlin parameter is named id but goes out as student_id. The history call below sends
     * "id" instead, so the two keys must be kept apart.
     */
    @GET("payments/get_payment_summary.php")
    fun getPaymentSummary(@Query("student_id") id: Int): Call<PaymentSummaryResponse>

    @GET("payments/get_payment_history.php")
    fun getPaymentHistory(@Query("id") id: Int): Call<PaymentHistoryResponse>

    // ADMISSION
    @POST("referral/validate_referral_code.php")
    fun validateReferralCode(@Body request: ReferralCodeRequest): Call<ReferralCodeResponse>

    /**
     * Posts the admission form as an AdmissionRequest body. The referral code check above is a
     * separate POST.
     */
    @POST("admission/submit_admission_request.php")
    fun submitAdmissionRequest(@Body request: AdmissionRequest): Call<AdmissionResponse>
}
