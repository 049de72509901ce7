package com.dalveno.generic.ui.exam;

import static com.dalveno.generic.ui.doctor.DoctorJobsTest.destination;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.fcm.MyFirebaseMessagingService;
import com.dalveno.generic.ui.HomeActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.messaging.RemoteMessage;
import com.dalveno.seliconPlus.everest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/** The jobs of exams, surveys, training, notices and notifications, each from home as the user goes. */
@RunWith(RobolectricTestRunner.class)
public class ExamNoticeJobsTest {

    @Test
    public void noticeListShowsTheNoticesAndOpensOne() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Notice");

        assertTrue(AppHost.shows(home, "Quarterly targets published"));
        // the row names the notice first, then its announcement
        ViewGroup row = (ViewGroup) shown(home.getWindow().getDecorView(), "Quarterly targets published").getParent();
        assertEquals("Quarterly targets published", ((TextView) row.getChildAt(0)).getText().toString());
        AppHost.step(home, "tap:Quarterly targets published");

        assertEquals(R.id.dest_notice_details, destination(home));
        assertTrue(AppHost.shows(home, "Quarterly targets published"));
        assertTrue(AppHost.shows(home, "Created by: Head Office - HO"));
        assertTrue(AppHost.shows(home, LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.US))));
        WebView announcement = find(home.getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(announcement).getLastLoadDataWithBaseURL().data.contains("The targets for this quarter"));
    }

    @Test
    public void noticeSearchNarrowsTheList() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Notice");
        AppHost.step(home, "search:no such notice");
        assertFalse(AppHost.shows(home, "Quarterly targets published"));
        AppHost.step(home, "search:quarterly");
        assertTrue(AppHost.shows(home, "Quarterly targets published"));
    }

    @Test
    public void examListOpensTheExamAndItsQuestions() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Exam");
        // the exam service's exams (Exam#2) are not listed here
        assertFalse(AppHost.shows(home, "Reflux brands test"));
        AppHost.step(home, "tap:Product knowledge");
        assertEquals(R.id.dest_exam_details, destination(home));
        AppHost.step(home, "tap:Start exam");

        assertEquals(R.id.dest_exam_question, destination(home));
        assertTrue(AppHost.shows(home, "Name our lead brand"));
        // the question's number beside it, its marks under their label
        ViewGroup row = (ViewGroup) shown(home.getWindow().getDecorView(), "Name our lead brand").getParent();
        assertEquals("1", ((TextView) row.getChildAt(0)).getText().toString());
        assertTrue(AppHost.shows(home, "Marks"));
    }

    @Test
    public void examAnsweredAndSubmittedReachesTheServer() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Exam");
        AppHost.step(home, "tap:Product knowledge");
        AppHost.step(home, "tap:Start exam");
        find(home.getWindow().getDecorView(), EditText.class).setText("Everflox CR");
        AppHost.step(home, "tap:Submit");

        assertTrue(dialogShows("Submitted successfully"));
        Map<String, Object> answer = AppHost.server().records("examRespondent").stream()
                .filter(r -> String.valueOf(r.get("QuestionList")).contains("Everflox CR")).findFirst().get();
        assertEquals(1L, ((Number) ((Map<?, ?>) answer.get("Survey")).get("Id")).longValue());
        // the answer list names the exam, not the survey form of the same id
        AppHost.step(home, "tap:OK");
        openFromMore(home, "Answer");
        assertTrue(AppHost.shows(home, "Product knowledge"));
        assertFalse(AppHost.shows(home, "Waiting room survey"));
    }

    @Test
    public void examV2AnsweredFromTheExamListIsKeptInTheUsersAnswerPaper() throws Exception {
        // the seed's exam of the user, live today
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openExamV2(home, "Reflux brands test");
        AppHost.step(home, "tap:Join exam");

        assertEquals(R.id.dest_exam_v2_add, destination(home));
        assertTrue(AppHost.shows(home, "Which brand treats reflux?"));
        // the only question is the first (its Seq counts from 0), numbered beside it
        assertFalse(AppHost.shows(home, "2"));
        ViewGroup row = (ViewGroup) shown(home.getWindow().getDecorView(), "Which brand treats reflux?").getParent();
        assertEquals("1", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals(row.getChildAt(0).getTop(), row.getChildAt(1).getTop());
        // the paper's figures with their labels
        for (String label : new String[] {"Question", "Duration", "Marks", "Exam ends in"}) {
            assertTrue(label, AppHost.shows(home, label));
        }
        AppHost.step(home, "tap:Submit");
        assertEquals("Please answer all questions before submitting", ShadowToast.getTextOfLatestToast());
        AppHost.step(home, "tap:Everflox");
        AppHost.step(home, "tap:Submit");
        assertTrue(dialogShows("Submitted successfully"));
        String answered = String.valueOf(answerPaper(2).get("AnsweredQuestions"));
        assertTrue(answered, answered.contains("OptionText=Everflox, Selected=true"));
        assertTrue(answered, answered.contains("OptionText=Zantrel, Selected=false"));
    }

    @Test
    public void examV2FinishedThroughTheProgressListGoesBackToTheExamList() throws Exception {
        long exam = liveExam("Antibiotic course test", "How long is the Cefobac course?", "Five days", "Ten days");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openExamV2(home, "Antibiotic course test");
        AppHost.step(home, "tap:Join exam");
        AppHost.step(home, "tap:Ten days");
        AppHost.step(home, "tap:@iv_preview");

        assertEquals(R.id.dest_exam_progress_list, destination(home));
        assertTrue(String.valueOf(answerPaper(exam).get("AnsweredQuestions")).contains("OptionText=Ten days, Selected=true"));
        AppHost.step(home, "tap:Submit");
        assertEquals(R.id.dest_exam_list_v2, destination(home));
    }

    @Test
    public void examV2SavedAgainAfterComingBackFromTheProgressListShowsTheExamCompleted() throws Exception {
        liveExam("Antihistamine dose test", "How often is Allerfex taken?", "Once a day", "Twice a day");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openExamV2(home, "Antihistamine dose test");
        AppHost.step(home, "tap:Join exam");
        AppHost.step(home, "tap:Once a day");
        AppHost.step(home, "tap:@iv_preview");
        assertEquals(R.id.dest_exam_progress_list, destination(home));
        AppHost.step(home, "back");
        assertEquals(R.id.dest_exam_v2_add, destination(home));

        AppHost.step(home, "tap:Submit");
        assertEquals(R.id.dest_exam_v2_add, destination(home));
        assertTrue(dialogShows("Submitted successfully"));
    }

    @Test
    public void examV2ResultSummaryShowsTheValuedPaperAndOpensTheAnswers() throws Exception {
        java.time.LocalDate yesterday = java.time.LocalDate.now().minusDays(1);
        long exam = AppHost.server().put("examInfo", "{\"Title\":\"Antacid basics test\",\"TotalMarks\":5,\"PassMark\":3,"
                + "\"Duration\":60,\"LiveFrom\":\"" + yesterday + "T10:00:00\",\"LiveTo\":\"" + yesterday + "T11:00:00\","
                + "\"User\":{\"Id\":1001}}");
        AppHost.server().put("answer", "{\"ExamId\":" + exam + ",\"User\":{\"Id\":1001},\"CreatedAt\":\"" + yesterday
                + "T10:05:00\",\"UpdatedAt\":\"" + yesterday + "T10:20:00\",\"Status\":\"EVALUATED\",\"Marks\":4,\"TotalMarks\":5,"
                + "\"AnsweredQuestions\":[{\"Id\":1,\"QuestionId\":1,\"Seq\":1,\"Question\":\"Which antacid acts fastest?\","
                + "\"Marks\":5,\"QuestionType\":\"RADIO_BUTTON\",\"AnswerOptions\":[{\"OptionText\":\"Gastrocid\",\"Seq\":1,"
                + "\"Selected\":true,\"Correct\":false},{\"OptionText\":\"Neutrasil\",\"Seq\":2,\"Selected\":false,\"Correct\":true}]}]}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Exam#2");
        // the Past chip, whose text carries the count of past exams
        AppHost.press(home.getWindow().getDecorView().getTouchables().stream()
                .filter(v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("Past")).findFirst().get());
        AppHost.settle();
        AppHost.step(home, "tap:Antacid basics test");

        assertEquals(R.id.dest_exam_result_summary, destination(home));
        assertTrue(AppHost.shows(home, "Passed"));
        assertTrue(AppHost.shows(home, "4"));
        assertTrue(AppHost.shows(home, "Try another exam"));
        // each figure with its label
        for (String label : new String[] {"Answered", "Total questions", "Time taken", "Duration", "Marks", "Total marks"}) {
            assertTrue(label, AppHost.shows(home, label));
        }
        // the figures in the containers that show them with a paper, the status in its card
        View root = home.getWindow().getDecorView();
        assertNotSame(shown(root, "Antacid basics test").getParent(), shown(root, "Marks").getParent());
        assertTrue(home.findViewById(R.id.tv_evaluation_status).getParent().getParent() instanceof MaterialCardView);
        AppHost.step(home, "tap:View answer");
        assertEquals(R.id.dest_exam_result, destination(home));
        assertTrue(AppHost.shows(home, "Which antacid acts fastest?"));
        assertTrue(AppHost.shows(home, "Time taken"));
        ViewGroup question = (ViewGroup) shown(home.getWindow().getDecorView(), "Which antacid acts fastest?").getParent();
        assertEquals("1", ((TextView) question.getChildAt(0)).getText().toString());
        assertTrue(AppHost.shows(home, "Gastrocid"));
        // the picked option and the correct one, each with the image of its state
        Function<Drawable, Integer> colour = d -> ((GradientDrawable) d).getColor().getDefaultColor();
        ImageView picked = find((View) shown(root, "Gastrocid").getParent(), ImageView.class);
        ImageView correct = find((View) shown(root, "Neutrasil").getParent(), ImageView.class);
        assertEquals(colour.apply(home.getDrawable(R.drawable.ic_incorrect_selected)), colour.apply(picked.getDrawable()));
        assertEquals(colour.apply(home.getDrawable(R.drawable.ic_correct_unselected)), colour.apply(correct.getDrawable()));
    }

    /** Puts an exam of the user that is live now (for two hours), with one question of two options. */
    private static long liveExam(String title, String question, String option1, String option2) throws Exception {
        java.time.format.DateTimeFormatter time = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        return AppHost.server().put("examInfo", "{\"Title\":\"" + title + "\",\"TotalMarks\":5,\"PassMark\":3,\"Duration\":30,"
                + "\"LiveFrom\":\"" + now.format(time) + "\",\"LiveTo\":\"" + now.plusHours(2).format(time) + "\","
                + "\"User\":{\"Id\":1001},\"Questions\":[{\"Id\":1,\"Seq\":1,\"Question\":\"" + question + "\",\"Marks\":5,"
                + "\"QuestionType\":\"RADIO_BUTTON\",\"Options\":[\"" + option1 + "\",\"" + option2 + "\"]}]}");
    }

    /** Opens the exams to take (the second Exam of More) and searches them for the title. */
    private static void openExamV2(HomeActivity home, String title) {
        openFromMore(home, "Exam#2");
        assertEquals(R.id.dest_exam_list_v2, destination(home));
        AppHost.step(home, "search:" + title);
        assertTrue(AppHost.shows(home, title));
    }

    /** The user's answer paper of the exam at the stand-in. */
    private static Map<String, Object> answerPaper(long exam) throws Exception {
        return AppHost.server().records("answer").stream()
                .filter(r -> r.get("ExamId") != null && ((Number) r.get("ExamId")).longValue() == exam).findFirst().get();
    }

    @Test
    public void examAnswerListShowsTheUsersAnswersAndOpensOne() throws Exception {
        long exam = AppHost.server().put("exam", "{\"Name\":\"Brand quiz\",\"Active\":true,\"QuestionList\":[{\"Id\":1,"
                + "\"Question\":\"Name our lead brand\",\"QuestionType\":\"TEXT\",\"Sequence\":1,\"Score\":5}]}");
        AppHost.server().put("examRespondent", "{\"User\":{\"Id\":1001},\"Employee\":{\"Id\":1001,\"Name\":\"Rahim Uddin\"},"
                + "\"Survey\":{\"Id\":" + exam + ",\"Name\":\"Brand quiz\"},\"ExamScore\":5,\"AchievedScore\":4,"
                + "\"CreatedAt\":\"" + java.time.LocalDate.now() + "T09:00:00\",\"QuestionList\":[{\"Id\":1,"
                + "\"Question\":\"Name our lead brand\",\"QuestionType\":\"TEXT\",\"AnswerList\":[{\"Answer\":\"Everflox\"}]}]}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Answer");

        assertEquals(R.id.dest_exam_answer_list, destination(home));
        assertTrue(AppHost.shows(home, "Employee: Rahim Uddin"));
        assertTrue(AppHost.shows(home, "Achieved score"));
        AppHost.step(home, "search:Brand quiz");
        AppHost.step(home, "tap:Brand quiz");
        assertEquals(R.id.dest_exam_details, destination(home));
        assertTrue(AppHost.shows(home, "Brand quiz"));
    }

    @Test
    public void surveyAnswerListShowsTheUsersDoctorSurveysAndOpensOne() throws Exception {
        AppHost.server().put("surveyRespondent", "{\"CreatedBy\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"Survey\":{\"Id\":7,\"Name\":\"Chamber facilities\"},\"Doctor\":{\"Id\":1,\"Name\":\"Dr. Farhana Akter\"},"
                + "\"CreatedAt\":\"" + java.time.LocalDate.now() + "T09:30:00\",\"QuestionList\":[{\"Id\":1,"
                + "\"Question\":\"Has the chamber a waiting room?\",\"QuestionType\":\"TEXT\",\"AnswerList\":[{\"Answer\":\"Yes\"}]}]}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFrom(home, "Report", "Survey List for Doctor");

        assertEquals(R.id.dest_survey_answer_list, destination(home));
        assertTrue(AppHost.shows(home, "Doctor: Dr. Farhana Akter"));
        assertTrue(AppHost.shows(home, "Achieved score"));
        AppHost.step(home, "tap:Chamber facilities");
        assertEquals(R.id.dest_survey_details, destination(home));
        assertTrue(AppHost.shows(home, "Has the chamber a waiting room?"));
        assertTrue(AppHost.shows(home, "Yes"));
    }

    @Test
    public void surveyAnswerFileThatTheServerNoLongerHasIsReportedAsNotDownloaded() throws Exception {
        AppHost.server().put("surveyRespondent", "{\"CreatedBy\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"Survey\":{\"Id\":11,\"Name\":\"Chamber papers\"},\"Doctor\":{\"Id\":1,\"Name\":\"Dr. Farhana Akter\"},"
                + "\"CreatedAt\":\"" + java.time.LocalDate.now() + "T09:45:00\",\"QuestionList\":[{\"Id\":1,"
                + "\"Question\":\"Price list of the chamber\",\"QuestionType\":\"FILE\",\"AnswerList\":[{\"ImageOrFile\":\""
                + AppHost.server().baseUrl() + "files/999999/price-list.pdf\"}]}]}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFrom(home, "Report", "Survey List for Doctor");
        AppHost.step(home, "tap:Chamber papers");
        AppHost.step(home, "tap:Open file");

        // the server answers without the file's name: nothing is queued, and the user is told so
        AppHost.waitFor(() -> !"Downloading file…".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Could not download the file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void surveyAnswerFilterNarrowsTheListToTheApprovedAnswers() throws Exception {
        String day = java.time.LocalDate.now() + "T10:00:00";
        AppHost.server().put("surveyRespondent", "{\"CreatedBy\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"Survey\":{\"Id\":9,\"Name\":\"Cold chain survey\"},\"Doctor\":{\"Id\":1,\"Name\":\"Dr. Farhana Akter\"},"
                + "\"IsApproved\":true,\"CreatedAt\":\"" + day + "\"}");
        AppHost.server().put("surveyRespondent", "{\"CreatedBy\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"Survey\":{\"Id\":10,\"Name\":\"Shelf space survey\"},\"Doctor\":{\"Id\":1,\"Name\":\"Dr. Farhana Akter\"},"
                + "\"CreatedAt\":\"" + day + "\"}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFrom(home, "Report", "Survey List for Doctor");
        assertTrue(AppHost.shows(home, "Shelf space survey"));

        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Approved");
        AppHost.step(home, "tap:@btn_done");
        assertTrue(AppHost.shows(home, "Cold chain survey"));
        assertFalse(AppHost.shows(home, "Shelf space survey"));
    }

    @Test
    public void teamSurveyAnswerListShowsTheTeamsAnswersToTheManager() throws Exception {
        AppHost.server().put("surveyRespondent", "{\"CreatedBy\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"Survey\":{\"Id\":8,\"Name\":\"Detailing aids\"},\"Doctor\":{\"Id\":2,\"Name\":\"Dr. Mahbub Hasan\"},"
                + "\"CreatedAt\":\"" + java.time.LocalDate.now() + "T11:00:00\"}");
        HomeActivity home = AppHost.home("1000");
        AppHost.step(home, "tap:Later");
        openFrom(home, "Report", "Team Survey List for Doctor");

        assertEquals(R.id.dest_survey_answer_list, destination(home));
        assertTrue(AppHost.shows(home, "Detailing aids"));
        assertTrue(AppHost.shows(home, "Doctor: Dr. Mahbub Hasan"));
    }

    @Test
    public void doctorSurveyAnsweredFromTheDoctorReachesTheServerAndTheAnswerList() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Doctor");
        // Refresh loads the doctors from the server; its progress dialog stays up until they are stored
        AppHost.step(home, "tap:Refresh");
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        AppHost.step(home, "tap:Dr. Farhana Akter - D0001");
        AppHost.step(home, "tap:Add Survey");
        assertEquals(R.id.dest_survey_list, destination(home));
        AppHost.step(home, "tap:Waiting room survey");

        assertTrue(AppHost.shows(home, "How many patients wait a day?"));
        find(home.getWindow().getDecorView(), EditText.class).setText("About thirty");
        AppHost.step(home, "tap:Submit");
        assertTrue(dialogShows("Submitted successfully"));
        Map<String, Object> answer = AppHost.server().records("surveyRespondent").stream()
                .filter(r -> String.valueOf(r.get("QuestionList")).contains("About thirty")).findFirst().get();
        assertEquals(1L, ((Number) ((Map<?, ?>) answer.get("Survey")).get("Id")).longValue());
        assertEquals(1L, ((Number) ((Map<?, ?>) answer.get("Doctor")).get("Id")).longValue());

        AppHost.step(home, "tap:OK");
        openFrom(home, "Report", "Survey List for Doctor");
        assertTrue(AppHost.shows(home, "Waiting room survey"));
    }

    @Test
    public void doctorSurveyWithAnUnansweredQuestionIsNotSent() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Doctor");
        AppHost.step(home, "tap:Refresh");
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        AppHost.step(home, "tap:Dr. Farhana Akter - D0001");
        AppHost.step(home, "tap:Add Survey");
        AppHost.step(home, "tap:Waiting room survey");
        int before = AppHost.server().records("surveyRespondent").size();
        AppHost.step(home, "tap:Submit");

        assertEquals("Please set How many patients wait a day?", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppHost.server().records("surveyRespondent").size());
    }

    @Test
    public void trainingListShowsTheTrainingsAndOpensOne() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Training");
        AppHost.step(home, "tap:Detailing new brands");

        assertEquals(R.id.dest_training_details, destination(home));
        assertTrue(AppHost.shows(home, "How to present the new brands"));
        AppHost.step(home, "tap:Comment");
        assertEquals("Please write a comment", ShadowToast.getTextOfLatestToast());
        find(home.getWindow().getDecorView(), EditText.class).setText("Clear and short");
        AppHost.step(home, "tap:Comment");

        Map<String, Object> training = AppHost.server().records("training").stream()
                .filter(t -> "Detailing new brands".equals(t.get("Title"))).findFirst().get();
        assertTrue(String.valueOf(training.get("ActivityList")).contains("Clear and short"));
        assertTrue(AppHost.shows(home, "Clear and short"));
        // the comment names its author
        assertTrue(AppHost.shows(home, "Rahim Uddin - 1001"));
        // and counts under Comments
        assertTrue(AppHost.shows(home, "Comments: 1"));
        // the training names its maker, and the user who opened it has seen it
        assertTrue(AppHost.shows(home, "Created by: Head Office - HO"));
        assertTrue(AppHost.shows(home, "Seen by 1"));
    }

    @Test
    public void noticePushShowsANotificationThatOpensTheNotice() throws Exception {
        AppHost.home("1001");
        HomeActivity opened = push(Map.of("Title", "Quarterly targets published", "Body", "Open the notice",
                "Type", "NOTICE", "Id", "1"));

        assertEquals(R.id.dest_notice_details, destination(opened));
        assertTrue(AppHost.shows(opened, "Quarterly targets published"));
    }

    @Test
    public void updatePushOpensTheNotificationList() throws Exception {
        AppHost.home("1001");
        HomeActivity opened = push(Map.of("Title", "A new version is out", "Body", "Update the app", "Type", "APP_UPDATE"));

        assertEquals(R.id.dest_notification, destination(opened));
        assertTrue(AppHost.shows(opened, "A new version is out"));
    }

    /** Hands a push message to the app as Firebase does (on a worker thread) and opens the notification it shows. */
    private static HomeActivity push(Map<String, String> data) throws InterruptedException {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Thread delivery = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        delivery.start();
        delivery.join();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> data.get("Title").equals(String.valueOf(shadowOf(n).getContentTitle()))).findFirst().get();
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        HomeActivity opened = Robolectric.buildActivity(HomeActivity.class, intents[intents.length - 1]).setup().get();
        AppHost.settle();
        return opened;
    }

    /** The shown text view with that text under the root, or null. */
    static View shown(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the dialog on top shows a text view with that text. */
    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && showsText(dialog.getWindow().getDecorView(), text);
    }

    private static boolean showsText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (showsText(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The first shown view of that type under the root. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps More and then the menu item, scrolling the menu down to it as the user does. */
    static void openFromMore(HomeActivity home, String item) {
        openFrom(home, "More", item);
    }

    /** Taps the bottom tab (More, Report) and then the menu item, scrolling the menu down to it. */
    static void openFrom(HomeActivity home, String tab, String item) {
        AppHost.step(home, "tap:" + tab);
        RecyclerView menu = home.findViewById(R.id.recycler_view);
        for (int i = 0; !AppHost.shows(home, item) && i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppHost.step(home, "tap:" + item);
    }

    /** A doctor survey saved on the device comes back in Saved Info's survey list for doctors and opens with its answer. */
    @Test
    public void doctorSurveySavedFromTheFormComesBackInTheSavedListAndOpensAgain() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Doctor");
        AppHost.step(home, "tap:Refresh");
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        AppHost.step(home, "tap:Dr. Farhana Akter - D0001");
        AppHost.step(home, "tap:Add Survey");
        AppHost.step(home, "tap:Waiting room survey");
        find(home.getWindow().getDecorView(), EditText.class).setText("About twenty");
        int before = AppHost.server().records("surveyRespondent").size();
        AppHost.step(home, "tap:Save");
        assertTrue(dialogShows("Save successful"));
        AppHost.step(home, "tap:OK");
        Navigation.findNavController(home, R.id.my_nav_host_fragment).popBackStack(R.id.dest_dashboard, false);
        AppHost.step(home, "tap:Saved Info");
        AppHost.step(home, "tap:Survey List for Doctor");

        assertEquals(R.id.dest_saved_survey_list, destination(home));
        assertTrue(AppHost.shows(home, "Waiting room survey"));
        // the count of saved surveys beside its label
        assertTrue(AppHost.shows(home, "Total"));
        ViewGroup total = (ViewGroup) shown(home.getWindow().getDecorView(), "Total").getParent();
        assertEquals("1", ((TextView) total.getChildAt(1)).getText().toString());
        assertEquals(before, AppHost.server().records("surveyRespondent").size());
        AppHost.step(home, "tap:Waiting room survey");
        assertEquals(R.id.dest_survey_details, destination(home));
        assertTrue(AppHost.shows(home, "How many patients wait a day?"));
        assertTrue(AppHost.shows(home, "About twenty"));
        Navigation.findNavController(home, R.id.my_nav_host_fragment).popBackStack(R.id.dest_dashboard, false);
        AppHost.settle();
    }
}
