/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its e-learning service. Chapter question banks, certificate tests (one question set per level)
 * and on-demand tests (quizzes among them) come from exams.json with their answer keys; each
 * create opens an exam session on one paper, start and goto keep the answers given, and finish
 * marks them against the key and moves the user's progress in the test's subject.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

final class ExamApi {

    private static final String BASE = "/services/elerning-service/api/elearning/";

    /** Answers one signed-in request, given the user and the envelope's requestBody. */
    private interface ExamHandler {
        Reply handle(JsonObject user, JsonObject body);
    }

    private final Store store;

    ExamApi(Store store) throws IOException {
        this.store = store;
        store.seed("exams.json");
    }

    void register(Backend backend) {
        backend.onSignedIn("POST", BASE + "certificationtest/find", withBody((user, body) -> findTests(user, body, "certificationTests")));
        backend.onSignedIn("POST", BASE + "testmanagement/find", withBody((user, body) -> findTests(user, body, "onDemandTests")));
        backend.onSignedIn("POST", BASE + "inlinetest/create", withBody(this::createInline));
        backend.onSignedIn("POST", BASE + "certificationtest/create", withBody(this::createCertification));
        backend.onSignedIn("POST", BASE + "ondemand/create", withBody(this::createOnDemand));
        backend.onSignedIn("POST", BASE + "currentexam/start", withBody(this::move));
        backend.onSignedIn("POST", BASE + "currentexam/goto", withBody(this::move));
        backend.onSignedIn("POST", BASE + "currentexam/finish", withBody(this::finish));
    }

    /** The route's request body for an exam handler; Backend.onSignedIn answers 401 without a user. */
    private static Backend.UserHandler withBody(ExamHandler handler) {
        return (request, user) -> handler.handle(user, request.json().getAsJsonObject("requestBody"));
    }

    /**
     * The subject's certificate or on-demand tests. A certificate level is active when it
     * is the first or the user passed the one before it.
     */
    private Reply findTests(JsonObject user, JsonObject body, String list) {
        if (body.get("subjectId") == null) {
            return noTest();
        }
        JsonArray content = new JsonArray();
        for (JsonElement element : store.list(list)) {
            JsonObject test = element.getAsJsonObject();
            if (!body.get("subjectId").equals(test.get("subjectId"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("id", test.get("id"));
            item.add("name", test.get("name"));
            if (test.has("levels")) {
                JsonArray levels = new JsonArray();
                for (int i = 0; i < test.getAsJsonArray("levels").size(); i++) {
                    JsonObject level = test.getAsJsonArray("levels").get(i).getAsJsonObject();
                    JsonObject shown = new JsonObject();
                    shown.add("name", level.get("name"));
                    shown.add("logoImageUrl", level.get("logoImageUrl"));
                    shown.addProperty("active", i == 0 || passed(user, test, i - 1));
                    levels.add(shown);
                }
                item.add("levels", levels);
            }
            content.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        return Reply.envelope(0, "OK", data);
    }

    private boolean passed(JsonObject user, JsonObject test, int level) {
        for (JsonElement element : store.list("examSessions")) {
            JsonObject session = element.getAsJsonObject();
            if (finishedBy(session, user, test) && session.get("level").getAsInt() == level
                    && session.get("result").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private static boolean finishedBy(JsonObject session, JsonObject user, JsonObject test) {
        return session.get("userId").equals(user.get("id")) && session.get("testId").equals(test.get("id"))
                && "FINISHED".equals(session.get("status").getAsString());
    }

    /** The chapter's question bank of the listing type (In-Line or Textbook-Solution). */
    private Reply createInline(JsonObject user, JsonObject body) {
        for (JsonElement element : store.list("questionBanks")) {
            JsonObject bank = element.getAsJsonObject();
            if (bank.get("chapterId").equals(body.get("chapterId")) && bank.get("listingType").equals(body.get("listingType"))) {
                return open(user, bank, bank, 0, bank.get("chapterName").getAsString());
            }
        }
        return noTest();
    }

    /** The paper of one level of a certificate test. */
    private Reply createCertification(JsonObject user, JsonObject body) {
        JsonObject test = byId("certificationTests", body.getAsJsonObject("certificationTest").get("id"));
        int level = body.get("level").getAsInt();
        if (test == null || level < 0 || level >= test.getAsJsonArray("levels").size()) {
            return noTest();
        }
        JsonObject paper = test.getAsJsonArray("levels").get(level).getAsJsonObject();
        return open(user, test, paper, level, null);
    }

    /** An exam-preparation test or a banner quiz; a quiz is taken once. */
    private Reply createOnDemand(JsonObject user, JsonObject body) {
        JsonObject test = byId("onDemandTests", body.getAsJsonObject("examInfo").get("testId"));
        if (test == null) {
            return noTest();
        }
        if (test.has("quiz")) {
            for (JsonElement element : store.list("examSessions")) {
                if (finishedBy(element.getAsJsonObject(), user, test)) {
                    return Reply.envelope(-102, "Quiz already attempted", null);
                }
            }
        }
        return open(user, test, test, 0, null);
    }

    private JsonObject byId(String list, JsonElement id) {
        return id == null || id.isJsonNull() ? null : Store.find(store.list(list), "id", id.getAsString());
    }

    private static Reply noTest() {
        return Reply.envelope(-201, "No test available", null);
    }

    /**
     * Opens a session on the paper's questions; test holds the id, name, grade and premium flag.
     * A premium test needs a running subscription to the test's grade.
     */
    private Reply open(JsonObject user, JsonObject test, JsonObject paper, int level, String chapterName) {
        JsonArray questions = paper.getAsJsonArray("questions");
        if (questions == null || questions.size() == 0) {
            return noTest();
        }
        if (test.has("premium") && test.get("premium").getAsBoolean() && !subscribed(user, test.get("gradeId").getAsString())) {
            return Reply.envelope(-102, "Premium test: no subscription", null);
        }
        String title = chapterName != null ? chapterName : test.get("name").getAsString();
        if (paper != test) {
            title += " - " + paper.get("name").getAsString();
        }
        JsonObject session = new JsonObject();
        session.addProperty("id", UUID.randomUUID().toString());
        session.add("userId", user.get("id"));
        session.add("testId", test.has("id") ? test.get("id") : test.get("chapterId"));
        session.add("subjectId", test.has("chapterId")
                ? Lessons.chapter(store, test.get("chapterId").getAsString())[1].get("id") : test.get("subjectId"));
        session.addProperty("listingType", test.has("listingType") ? test.get("listingType").getAsString()
                : test.has("levels") ? "Certification" : "On-Demand");
        session.addProperty("level", level);
        session.addProperty("status", "CREATED");
        session.addProperty("createdOn", Instant.now().toString());
        session.add("duration", paper.get("duration"));
        if (paper.has("passingMark")) {
            session.add("passingMark", paper.get("passingMark"));
        }
        session.add("questions", questions);
        session.add("answers", new JsonObject());
        store.list("examSessions").add(session);

        JsonObject data = new JsonObject();
        data.add("sessionId", session.get("id"));
        data.add("duration", paper.get("duration"));
        data.addProperty("totalQuestions", questions.size());
        data.addProperty("totalMarks", totalMarks(questions));
        data.addProperty("examTitle", title);
        if (chapterName != null) {
            JsonObject lesson = new JsonObject();
            lesson.addProperty("name", chapterName);
            data.add("lesson", lesson);
        }
        JsonObject student = new JsonObject();
        student.add("userId", user.get("id"));
        data.add("student", student);
        return Reply.envelope(0, "OK", data);
    }

    /** A subscription of the user, not yet expired, that holds the grade. */
    private boolean subscribed(JsonObject user, String gradeId) {
        for (JsonElement element : store.list("subscriptions")) {
            JsonObject subscription = element.getAsJsonObject();
            if (!subscription.get("userId").equals(user.get("id"))
                    || OffsetDateTime.parse(subscription.get("expiryDate").getAsString()).isBefore(OffsetDateTime.now())) {
                continue;
            }
            for (JsonElement grade : subscription.getAsJsonArray("contents")) {
                if (grade.getAsJsonObject().get("id").getAsString().equals(gradeId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keeps the answer to the question being left and returns the asked question with the
     * answer given to it so far; past the last question, no question.
     */
    private Reply move(JsonObject user, JsonObject body) {
        JsonObject session = session(body);
        if (session == null) {
            return noSession();
        }
        if (!session.has("startTime")) {
            session.addProperty("startTime", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
            session.addProperty("status", "STARTED");
        }
        keep(session, body.getAsJsonObject("currentAnswer"));
        JsonArray questions = session.getAsJsonArray("questions");
        int number = body.get("questionNumber").getAsInt();
        JsonObject data = new JsonObject();
        if (number >= 1 && number <= questions.size()) {
            JsonObject question = questions.get(number - 1).getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.addProperty("questionNumber", number);
            answer.add("questionId", question.get("id"));
            answer.add("givenAnswers", given(session, question));
            data.add("currentQuestion", shown(question));
            data.add("currentAnswer", answer);
        }
        return Reply.envelope(0, "OK", data);
    }

    private JsonObject session(JsonObject body) {
        return byId("examSessions", body.get("sessionId"));
    }

    private static Reply noSession() {
        return Reply.envelope(-201, "Exam session not found", null);
    }

    /** Stores the captions given to a question of the paper, with their values. */
    private static void keep(JsonObject session, JsonObject currentAnswer) {
        if (currentAnswer == null || !currentAnswer.has("questionId") || !currentAnswer.has("givenAnswers")) {
            return;
        }
        for (JsonElement element : session.getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject();
            if (question.get("id").equals(currentAnswer.get("questionId"))) {
                Set<String> captions = new HashSet<>();
                for (JsonElement given : currentAnswer.getAsJsonArray("givenAnswers")) {
                    captions.add(given.getAsJsonObject().get("caption").getAsString());
                }
                session.getAsJsonObject("answers").add(question.get("id").getAsString(), options(question, captions));
            }
        }
    }

    private static JsonArray given(JsonObject session, JsonObject question) {
        JsonElement given = session.getAsJsonObject("answers").get(question.get("id").getAsString());
        return given == null ? new JsonArray() : given.getAsJsonArray();
    }

    /** The question's options {caption, value} whose captions are in the set, in their order. */
    private static JsonArray options(JsonObject question, Set<String> captions) {
        JsonArray options = new JsonArray();
        if (question.has("answers")) {
            for (JsonElement option : question.getAsJsonArray("answers")) {
                if (captions.contains(option.getAsJsonObject().get("caption").getAsString())) {
                    options.add(option);
                }
            }
        }
        return options;
    }

    /** The question as the student sees it: without its key. */
    private static JsonObject shown(JsonObject question) {
        JsonObject shown = question.deepCopy();
        shown.remove("key");
        return shown;
    }

    private static int totalMarks(JsonArray questions) {
        int total = 0;
        for (JsonElement question : questions) {
            total += marks(question.getAsJsonObject());
        }
        return total;
    }

    private static int marks(JsonObject question) {
        return question.has("marksForCorrect") ? question.get("marksForCorrect").getAsInt() : 0;
    }

    /**
     * Keeps the last answer, closes the session (once) and marks every answer against the key:
     * right when exactly the key's options were given, wrong when others were, else unanswered; a
     * chapter or on-demand test then moves the user's progress in its subject.
     */
    private Reply finish(JsonObject user, JsonObject body) {
        JsonObject session = session(body);
        if (session == null) {
            return noSession();
        }
        if (!"FINISHED".equals(session.get("status").getAsString())) {
            keep(session, body.getAsJsonObject("currentAnswer"));
            session.addProperty("status", "FINISHED");
            session.addProperty("finishTime", Instant.now().toString());
        }
        JsonArray paper = new JsonArray();
        JsonArray answers = new JsonArray();
        int correct = 0;
        int incorrect = 0;
        int actualMarks = 0;
        for (JsonElement element : session.getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject();
            JsonArray given = given(session, question);
            Set<String> key = new HashSet<>();
            if (question.has("key")) {
                for (JsonElement caption : question.getAsJsonArray("key")) {
                    key.add(caption.getAsString());
                }
            }
            JsonArray right = options(question, key);
            if (given.size() > 0 && given.equals(right)) {
                correct++;
                actualMarks += marks(question);
            } else if (given.size() > 0) {
                incorrect++;
            }
            JsonObject answer = new JsonObject();
            answer.add("questionId", question.get("id"));
            answer.add("givenAnswers", given);
            answer.add("correctAnswers", right);
            answers.add(answer);
            paper.add(shown(question));
        }
        session.addProperty("result", !session.has("passingMark") || actualMarks >= session.get("passingMark").getAsInt());
        session.addProperty("score", (double) actualMarks / Math.max(1, totalMarks(session.getAsJsonArray("questions"))));
        if (!session.get("subjectId").isJsonNull() && !"Certification".equals(session.get("listingType").getAsString())) {
            moveProgress(user, session.get("subjectId"));
        }

        String started = session.has("startTime") ? session.get("startTime").getAsString() : session.get("createdOn").getAsString();
        long taken = Duration.between(Instant.parse(started), Instant.parse(session.get("finishTime").getAsString())).getSeconds();
        JsonObject data = new JsonObject();
        data.add("id", session.get("id"));
        data.add("status", session.get("status"));
        data.addProperty("startTime", started);
        data.add("questionPaper", paper);
        data.add("answers", answers);
        data.addProperty("correctAnswers", correct);
        data.addProperty("incorrectAnswers", incorrect);
        data.addProperty("totalMarks", totalMarks(session.getAsJsonArray("questions")));
        data.addProperty("actualMarks", actualMarks);
        data.add("passingMark", session.get("passingMark"));
        data.add("result", session.get("result"));
        data.addProperty("timeTakenInSeconds", taken);
        data.addProperty("totalDuration", session.get("duration").getAsInt() * 60);
        return Reply.envelope(0, "OK", data);
    }

    /**
     * Sets the user's progress in the subject of a finished test (a grade's subjects report it) from the user's
     * finished tests there: the average score (a fraction of 1) of the in-line tests and the number
     * of chapters with one, the average score and the number of the on-demand tests, and the number
     * of chapters whose textbook practice was finished. The badge score stays as stored.
     */
    private void moveProgress(JsonObject user, JsonElement subjectId) {
        List<JsonObject> inline = finishedIn(user, subjectId, "In-Line");
        List<JsonObject> onDemand = finishedIn(user, subjectId, "On-Demand");
        JsonObject progress = CatalogApi.progressFor(store, user.get("id"), subjectId);
        progress.addProperty("inlineTestAverageScore", averageScore(inline));
        progress.addProperty("totalInlineExamUniqCountByChapter", chapters(inline));
        progress.addProperty("onDemandTestAverageScore", averageScore(onDemand));
        progress.addProperty("onDemandTestAttempted", onDemand.size());
        progress.addProperty("textBookSolved", chapters(finishedIn(user, subjectId, "Textbook-Solution")));
    }

    /** The user's finished sessions of one listing type in the subject. */
    private List<JsonObject> finishedIn(JsonObject user, JsonElement subjectId, String listingType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.list("examSessions")) {
            JsonObject session = element.getAsJsonObject();
            if (session.get("userId").equals(user.get("id")) && session.get("subjectId").equals(subjectId)
                    && listingType.equals(session.get("listingType").getAsString()) && "FINISHED".equals(session.get("status").getAsString())) {
                found.add(session);
            }
        }
        return found;
    }

    private static String averageScore(List<JsonObject> sessions) {
        return String.valueOf(sessions.stream().mapToDouble(session -> session.get("score").getAsDouble()).average().orElse(0));
    }

    private static long chapters(List<JsonObject> sessions) {
        return sessions.stream().map(session -> session.get("testId")).distinct().count();
    }
}
