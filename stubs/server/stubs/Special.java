// Stand-in for the app's backend server, for the tests and the start command.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Part of the stand-in for the app's backend server, for the tests and the start command: the
 * endpoints of their own shape. The user's own endpoints (self with role, modules and resources
 * from the seed, logout, password, profile image, attendance location, credit limit), the app
 * info and version, server time, actuator info, the market level hierarchy, the tour plan month,
 * the expense types to claim, the TA/DA claim of a tour plan, the daily allowance claim and
 * what it is worked out from, the monthly allowance made from the daily claims, the
 * dates of a monthly weekend request and the approved weekend days of a month, the
 * computed summaries (visits, prescriptions and orders of a user, prescriptions by market and by
 * doctor and brand, a month of TA/DA and expense claims, the sample usage of a month, the
 * invoices and dues by user), the chemist details of P_BASE, a chemist's balance with its returns and
 * the union it names by id, the dashboard counts of the user or the team,
 * a user's location timeline of a day, the points uploaded for a user on a day, the MPO list,
 * the user's exams (upcoming or over), the user's answer paper of an exam (join, submit an
 * answer, the result) and the products a doctor prescribes with the competitor products.
 */
final class Special {

    /** The lists that a month's tour plan carries besides its day plans. */
    private static final List<String> PLAN_LISTS = List.of("AccompanyWith", "StartEndPoint");

    private final Store store;
    private final OAuth oauth;
    private final Router router;
    private final Writes writes;

    Special(Store store, OAuth oauth, Router router, Writes writes) {
        this.store = store;
        this.oauth = oauth;
        this.router = router;
        this.writes = writes;
    }

    /** The endpoints that the generic verbs do not cover; null for the others. */
    JsonObject handle(Call c) {
        switch (c.resource + "/" + c.last) {
            case "actuator/info":
                JsonObject info = c.ok(Json.obj("Success", true));
                info.add("build", Json.obj("artifact", c.resource, "name", "backend stand-in", "version", "2.32.2",
                        "time", Json.now()));
                return info;
            case "common/server-time":
                return c.ok(Json.obj("serverTime", Json.now(), "timeInMillis", System.currentTimeMillis()));
            case "organization/androidAppInfo":
                return c.ok(Json.obj("Organization", router.out(c, organization(c))));
            case "marketLevel/getMarketLevelHierarchy":
                List<JsonObject> levels = store.all("marketLevel");
                levels.sort(Comparator.comparingDouble(r -> Json.num(r, "Rank")));
                return c.ok(Json.obj("MarketLevelHierarchy", Criteria.array(levels)));
            case "summary/visitPrescriptionAndOrderCountOfUser":
                return summary(c);
            case "tourPlan/list":
                return c.versioned ? plan(c) : null;
            case "tourPlan/manage":
                return managePlan(c);
            case "userRole/subordinateRoleList": {
                // the roles of the user's team members, once each
                Map<Long, JsonObject> roles = new LinkedHashMap<>();
                for (JsonObject u : router.rows(c, "user", Call.Scope.TEAM)) {
                    Long id = Json.id(u.get("UserRole"));
                    if (id != null && store.get("userRole", id) != null) roles.putIfAbsent(id, store.get("userRole", id));
                }
                JsonArray list = new JsonArray();
                for (JsonObject role : roles.values()) list.add(router.out(c, role));
                return c.ok(Json.obj("content", list));
            }
            case "prescription/marketRxCalendar":
                return marketRx(c, false);
            case "prescription/marketChamberRxCount":
                return marketRx(c, true);
            case "prescription/doctorWiseRxCountByBrandCompact":
                return doctorBrandRx(c);
            case "prescription/add-multi-rx":
                return multipleRx(c);
            case "payment-collection/chemist-due":
                return chemistDue(c);
            case "doctorServiceProposal/add":
                return proposal(c);
            case "payment-collection/create":
                return grossPayment(c);
            case "payment/collect_payment_for_invoice":
            case "payment/entry_payment_for_invoice":
            case "payment/collect_payment_during_delivery":
                // a payment for an invoice is paid when it arrives, by the invoice's chemist
                c.fields.addProperty("paidAt", Json.now());
                JsonObject paid = store.get("invoice", Json.id(Json.get(c.fields, "invoiceId")));
                invoiceParts(c.fields, paid);
                // the invoice's payments stay unprocessed until the depot processes them
                Double amount = Json.num(c.fields, "amount");
                if (paid != null && amount != null) {
                    Double before = Json.num(paid, "unprocessedPayment");
                    paid.add("unprocessedPayment", Json.number((before == null ? 0 : before) + amount));
                }
                return writes.add(c);
            case "order/create_order":
            case "salesReturn/add":
                // a DMS order (and a sales return) goes to the depot that serves its market
                JsonObject market = store.get("market", Json.id(Json.get(c.fields, "marketId")));
                if (market != null && Json.get(market, "Depot") != null) c.fields.add("depot", Json.out(Json.get(market, "Depot"), true));
                return writes.add(c);
            case "chemist/return-balance":
                return returnBalance(c);
            case "chemist/balance":
                return chemistBalance(c);
            case "chemist/add":
            case "chemist/edit":
                // the union picked by id is kept as the chemist's details read it, with its thana and district
                unionDetails(c.fields);
                return null;
            case "invoice/for-sales-return":
                return invoiceForReturn(c);
            case "salesReturn/add-with-invoice":
                // a return from an invoice goes back to the invoice's depot
                invoiceParts(c.fields, store.get("invoice", Json.id(Json.get(c.fields, "invoiceId"))));
                return null;
            case "expenseType/listToClaim":
                return expenseTypesToClaim(c);
            case "taDaClaim/claimByTourPlan":
                return claimByTourPlan(c);
            case "expenseClaim/summary":
                return monthlyClaims(c);
            case "sampleStock/usageReport":
                return sampleUsage(c);
            case "sampleStock/list":
                // the user's stock of each product: what was allocated less what the user's visits gave of it
                JsonArray stock = new JsonArray();
                for (JsonElement x : Json.get(Json.obj(sampleUsage(c), "data"), "content").getAsJsonArray()) {
                    JsonObject row = x.getAsJsonObject();
                    stock.add(Json.obj("Id", Json.id(row), "User", Json.obj("Id", c.meId), "Product", Json.get(row, "Product"),
                            "Quantity", Json.get(row, "Remaining")));
                }
                return c.ok(Json.obj("content", stock, "totalElements", stock.size(), "number", 0, "totalPages", 1));
            case "daClaim/add":
                return dailyClaim(c);
            case "mileageClaim/add":
                return mileageClaim(c);
            case "daClaim/getDaClaimRequestData":
                return c.ok(dailyAllowances(c, Json.day(Json.str(c.fields, "date"))));
            case "user-vehicle/add-request":
                // the request names its user as the vehicle lists show it
                userFields(c.fields, c.me);
                return writes.add(c);
            case "maClaim/getSelfDetails":
                // made when first asked for; the generic details serve it
                monthlyAllowance(c);
                return null;
            case "weekendRequest/add":
            case "weekendRequest/editWeekendRequest":
                return monthlyWeekend(c);
            case "weekendRequest/selfWeekendsList":
            case "weekendRequest/weekendListByUser":
                return weekendDays(c);
            case "attendance/summaryByMarket":
                return attendanceByMarket(c);
            case "location-tracking/user-timeline-by-date":
                return timeline(c);
            case "location/userLocationList":
                return userLocations(c);
            case "dueReport/invoice_and_due_by_user":
            case "dueReport/total":
                return invoiceAndDue(c);
            case "chemist/details":
                return chemistDetails(c);
            case "attendance/add":
                // the attendance's time is the server's time when it arrives
                c.fields.addProperty("AttendanceTime", Json.now());
                return writes.add(c);
            case "chemist/waiting-for-approval":
                return waitingChemists(c);
            case "answer/join":
                return joinExam(c);
            case "answer/submitAnswer":
                return submitAnswer(c);
            case "exam/myExams":
                return myExams(c);
            case "result/myAnswerPaper":
                return answerPaper(c);
            case "order/alpha":
                return orderDetails(c, "items");
            case "order/":
                // api/v1/order/{id}: the DMS order's details
                return c.micro ? orderDetails(c, "orderItems") : null;
            case "product/productListAndCompetitorProductList":
                return productsAndCompetitorProducts(c);
            case "bookedAmount/chemist":
                c.criteria.addProperty("ChemistId", c.pathId);
                return c.ok(Json.number(booked(router.rows(c, "alphaOrder", Call.Scope.VISIBLE))));
            default:
        }
        if (c.resource.equals("mobileDashboard")) return dashboard(c);
        return c.resource.equals("user") ? user(c) : null;
    }

    /**
     * product/productListAndCompetitorProductList: the products a doctor prescribes (Commercial, not
     * the samples, gifts, PPM and journals), then the competitor products with their competitor.
     */
    private JsonObject productsAndCompetitorProducts(Call c) {
        c.criteria.addProperty("Commercial", true);
        List<JsonObject> rows = router.rows(c, "product", Call.Scope.VISIBLE);
        rows.addAll(router.rows(c, "competitorProduct", Call.Scope.VISIBLE));
        JsonArray content = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject competitor = Json.obj(r, "Competitor");
            content.add(Json.obj("Id", Json.id(r), "Name", Json.str(r, "Name"), "Code", Json.str(r, "Code"),
                    "Tp", Json.get(r, "TradePrice"), "CompetitorId", Json.id(competitor), "CompetitorName", Json.str(competitor, "Name")));
        }
        return c.ok(Json.obj("content", content, "totalElements", content.size(), "number", 0, "totalPages", 1));
    }

    /**
     * order/alpha/{id} and order/{id}: the order's details, its lines as items (alpha) or
     * orderItems (DMS), as the app posts and edits them as lineItems, which the order keeps; the
     * generic details serve an order kept with its items.
     */
    private JsonObject orderDetails(Call c, String items) {
        JsonObject order = store.get(c.collection, c.pathId);
        if (order == null || Json.get(order, "lineItems") == null) return null;
        JsonObject details = router.out(c, order).getAsJsonObject();
        details.add(items, details.remove("lineItems"));
        return c.ok(details);
    }

    /**
     * weekendRequest/add and editWeekendRequest: a monthly weekend request, the days (dateList) of a month
     * (month, year); kept with its dates and month as the lists and details give them, and (when
     * added) the user who asks (name, code and role).
     */
    private JsonObject monthlyWeekend(Call c) {
        Double year = Json.num(c.fields, "year");
        Double month = Json.num(c.fields, "month");
        JsonElement days = Json.get(c.fields, "dateList");
        if (year == null || month == null || days == null || !days.isJsonArray()) return c.fail(400, "The month and its days are required");
        JsonArray dates = new JsonArray();
        for (JsonElement d : days.getAsJsonArray()) dates.add(java.time.LocalDate.of(year.intValue(), month.intValue(), d.getAsInt()).toString());
        c.fields.add("datesInArray", dates);
        c.fields.addProperty("yearMonth", java.time.LocalDate.of(year.intValue(), month.intValue(), 1).toString());
        if (c.last.equals("editWeekendRequest")) return writes.edit(c);
        userFields(c.fields, c.me);
        return writes.add(c);
    }

    /**
     * weekendRequest/selfWeekendsList, weekendListByUser: the weekends of the user in the month (month,
     * year), one row a day of the user's approved monthly weekend requests.
     */
    private JsonObject weekendDays(Call c) {
        JsonArray content = new JsonArray();
        for (JsonObject r : router.rows(c, "weekendRequest", c.scope())) {
            JsonElement dates = Json.get(r, "datesInArray");
            if (!Criteria.status(r).equals("APPROVED") || dates == null || !dates.isJsonArray()) continue;
            for (JsonElement d : dates.getAsJsonArray()) {
                content.add(Json.obj("id", Json.id(r), "date", d.getAsString(), "userId", Json.id(Json.get(r, "userId")),
                        "userName", Json.str(r, "userName"), "userCode", Json.str(r, "userCode"), "userRole", Json.str(r, "userRole")));
            }
        }
        return c.ok(Json.obj("content", content));
    }

    /**
     * answer/join: the user's answer paper of the exam (ExamId); the first join makes it from the
     * exam's title, marks, times and questions, each question with its options to answer.
     */
    private JsonObject joinExam(Call c) {
        Long examId = Json.id(Json.get(c.fields, "ExamId"));
        JsonObject paper = router.rows(c, "answer", Call.Scope.SELF).stream().findFirst().orElse(null);
        if (paper != null) return c.ok(Json.obj("Value", router.out(c, paper)));
        JsonObject exam = store.get("examInfo", examId);
        if (exam == null) return c.fail(404, "No exam found with id " + examId);
        JsonArray questions = new JsonArray();
        JsonElement list = Json.get(exam, "Questions");
        for (JsonElement q : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            JsonObject question = q.getAsJsonObject().deepCopy();
            question.add("QuestionId", question.get("Id"));
            question.addProperty("Id", store.nextId());
            JsonArray options = new JsonArray();
            JsonElement texts = Json.get(question, "Options");
            for (JsonElement t : texts != null && texts.isJsonArray() ? texts.getAsJsonArray() : new JsonArray()) {
                options.add(Json.obj("OptionText", t.getAsString(), "Seq", options.size() + 1, "Selected", false));
            }
            question.add("AnswerOptions", options);
            questions.add(question);
        }
        c.fields.addProperty("ExamTitle", Json.str(exam, "Title"));
        c.fields.add("TotalMarks", Json.get(exam, "TotalMarks"));
        c.fields.add("ExamDuration", Json.get(exam, "Duration"));
        c.fields.add("ExamPassMark", Json.get(exam, "PassMark"));
        c.fields.addProperty("ExamLiveFrom", Json.str(exam, "LiveFrom"));
        c.fields.addProperty("ExamLiveTo", Json.str(exam, "LiveTo"));
        c.fields.add("AnsweredQuestions", questions);
        return writes.add(c);
    }

    /** answer/submitAnswer: the options given to one question of the user's paper, kept in the paper. */
    private JsonObject submitAnswer(Call c) {
        JsonObject paper = store.get("answer", Json.id(Json.get(c.fields, "AnswerPaperId")));
        if (paper == null || !c.meId.equals(Router.owner(paper, "answer"))) return c.fail(404, "No answer paper found");
        Long questionId = Json.id(Json.get(c.fields, "AnsweringQuestionId"));
        JsonElement options = Json.get(c.fields, "AnsweredOptions");
        for (JsonElement q : paper.getAsJsonArray("AnsweredQuestions")) {
            if (options != null && questionId != null && questionId.equals(Json.id(q))) {
                q.getAsJsonObject().add("AnswerOptions", options.deepCopy());
            }
        }
        paper.addProperty("UpdatedAt", Json.now());
        return c.saved(List.of(Json.id(paper)));
    }

    /** exam/list/myExams: the user's exams not yet over (UpComing true) or those over (false). */
    private JsonObject myExams(Call c) {
        boolean upcoming = Boolean.parseBoolean(c.query.get("UpComing"));
        c.criteria.remove("UpComing");
        Double page = Json.num(c.criteria, "PageNumber");
        JsonArray content = new JsonArray();
        for (JsonObject r : router.rows(c, c.collection, Call.Scope.SELF)) {
            String end = Json.str(r, "LiveTo");
            if ((page == null || page <= 0) && end != null && end.compareTo(Json.now()) >= 0 == upcoming) {
                content.add(router.out(c, r));
            }
        }
        return c.ok(Json.obj("content", content, "totalElements", content.size(), "number", 0,
                "numberOfElements", content.size(), "totalPages", 1));
    }

    /**
     * result/myAnswerPaper: the user's answer paper of the exam (ExamId) as its result shows it:
     * the options given to each question, the times of joining and of the last answer, and the
     * valuation (Status, Marks) once the paper has one.
     */
    private JsonObject answerPaper(Call c) {
        JsonObject paper = router.rows(c, "answer", Call.Scope.SELF).stream().findFirst().orElse(null);
        if (paper == null) return c.fail(404, "No answer paper found");
        JsonObject o = router.out(c, paper).getAsJsonObject();
        JsonElement questions = Json.get(o, "AnsweredQuestions");
        for (JsonElement q : questions != null && questions.isJsonArray() ? questions.getAsJsonArray() : new JsonArray()) {
            q.getAsJsonObject().add("AnsweredOptions", Json.get(q.getAsJsonObject(), "AnswerOptions"));
        }
        o.addProperty("JoinedAt", Json.str(paper, "CreatedAt"));
        o.addProperty("FinishedAt", Json.str(paper, Json.get(paper, "UpdatedAt") != null ? "UpdatedAt" : "CreatedAt"));
        if (Json.get(o, "Status") == null) o.addProperty("Status", "NOT_EVALUATED");
        return c.ok(Json.obj("Value", o));
    }

    /** The chemists waiting for the approver, as that list names them: chemistName, chemistCode and chemistMarkets (text). */
    private JsonObject waitingChemists(Call c) {
        JsonArray content = new JsonArray();
        for (JsonObject r : router.rows(c, "chemist", c.scope())) {
            JsonObject o = router.out(c, r).getAsJsonObject();
            o.addProperty("chemistName", Json.str(r, "Name"));
            o.addProperty("chemistCode", Json.str(r, "Code"));
            List<String> markets = new ArrayList<>();
            JsonElement list = Json.get(r, "ChemistMarketList");
            for (JsonElement m : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                if (m.isJsonObject() && Json.obj(m.getAsJsonObject(), "Market") != null) {
                    markets.add(Json.str(Json.obj(m.getAsJsonObject(), "Market"), "Name"));
                }
            }
            o.addProperty("chemistMarkets", String.join(", ", markets));
            content.add(o);
        }
        return c.ok(Json.obj("content", content, "page", Json.obj("number", 0, "size", content.size(),
                "totalElements", content.size(), "totalPages", 1)));
    }

    private JsonObject organization(Call c) {
        String code = c.query.get("orgCode");
        for (JsonObject o : store.all("organization")) {
            if (code != null && code.equals(Json.str(o, "Code"))) return o;
        }
        JsonObject own = store.get("organization", Json.id(c.me.get("Organization")));
        return own != null ? own : store.all("organization").stream().findFirst().orElse(null);
    }

    /** The user's own endpoints; null for the generic ones (user/mpoList, ...). */
    private JsonObject user(Call c) {
        switch (c.last) {
            case "self":
                return c.ok(Json.obj("User", router.out(c, store.selfUser(c.me))));
            case "logout":
                oauth.revoke(c.token);
                return c.ok(Json.obj("Success", true));
            case "changePassword":
                if (!store.checkPassword(c.meId, Json.str(c.fields, "OldPassword"))) {
                    return c.fail(400, "The old password is not correct");
                }
                String password = Json.str(c.fields, "NewPassword");
                if (password == null || password.isEmpty()) return c.fail(400, "The new password is empty");
                store.setPassword(c.meId, password);
                return c.ok(Json.obj("Success", true));
            case "uploadProfileImage":
                JsonObject posted = c.fields.deepCopy();
                writes.files(posted);
                if (Json.str(posted, "Image") == null) return c.fail(400, "No image");
                c.me.addProperty("Image", Json.str(posted, "Image"));
                return c.ok(Json.obj("Id", c.meId, "Image", Json.str(posted, "Image")));
            case "list":
                // the users the user may see, each with its role's market level and its markets, as user/self has them
                JsonArray users = new JsonArray();
                for (JsonObject u : router.rows(c, "user", c.scope())) users.add(router.out(c, store.selfUser(u)));
                return c.ok(Json.obj("content", users, "totalElements", users.size(), "number", 0,
                        "numberOfElements", users.size(), "totalPages", 1, "last", true));
            case "mpoList":
                // the users the user may see as MpoListDTO names them; MpoListResponse reads the page under "Data"
                JsonArray mpos = new JsonArray();
                for (JsonObject u : router.rows(c, "user", c.scope())) {
                    mpos.add(Json.obj("id", Json.id(u), "name", Json.str(u, "Name"), "code", Json.str(u, "Code"), "isActive", Criteria.active(u)));
                }
                JsonObject reply = c.ok(Json.obj("content", mpos));
                reply.add("Data", reply.remove("data"));
                return reply;
            case "updateAttendanceLocation":
                c.me.add("AttendanceLocation", c.fields.deepCopy());
                return c.ok(Json.obj("Success", true));
            default:
        }
        if (c.last.startsWith("my-credit-limit")) {
            double booked = booked(router.rows(c, c.last.contains("invoice") ? "invoice" : "order", Call.Scope.SELF));
            Double limit = Json.num(c.me, "CreditLimit");
            return c.ok(Json.obj("CreditLimit", Json.obj("CreditLimit", limit, "BookedAmount", Json.number(booked),
                    "AvailableAmount", limit == null ? null : Json.number(limit - booked))));
        }
        return null;
    }

    /**
     * tourPlan/v2/manage: stores the TourPlanList items one by one (see add), and the items of the
     * lists that come along with them (AccompanyWithList, StartEndPointList) the same way, each
     * list in a collection of its own (tourPlanAccompanyWith, tourPlanStartEndPoint).
     */
    private JsonObject managePlan(Call c) {
        for (String name : PLAN_LISTS) {
            JsonElement items = Json.get(c.fields, name + "List");
            if (items == null || !items.isJsonArray() || items.getAsJsonArray().isEmpty()) continue;
            String collection = c.collection + name;
            writes.add(c.on(collection + "/add", Json.obj(Json.upperFirst(collection) + "List", items)));
        }
        return writes.edit(c);
    }

    /**
     * tourPlan/v2/list: the month's plan as one entity, {TourPlanInfo:{TourPlanList:[the day plans
     * that meet the criteria], AccompanyWithList, StartEndPointList (theirs that meet them too),
     * IsApproved, CanEdit, CanApprove}}.
     */
    private JsonObject plan(Call c) {
        List<JsonObject> days = router.rows(c, c.collection, c.scope());
        JsonArray list = new JsonArray();
        days.forEach(r -> list.add(router.out(c, r)));
        List<String> states = days.stream().map(Criteria::status).distinct().collect(Collectors.toList());
        Boolean approved = states.contains("REJECTED") ? Boolean.FALSE
                : !states.isEmpty() && states.stream().allMatch("APPROVED"::equals) ? Boolean.TRUE : null;
        boolean pending = days.stream().anyMatch(r -> Criteria.status(r).equals("PENDING"));
        boolean mine = days.isEmpty() || days.stream().allMatch(r -> c.meId.equals(Router.owner(r, c.collection)));
        boolean team = !days.isEmpty() && days.stream().allMatch(r -> c.team.contains(Router.owner(r, c.collection)));
        JsonObject info = Json.obj(Json.upperFirst(c.collection) + "List", list, "IsApproved", approved,
                "CanEdit", mine && (days.isEmpty() || pending), "CanApprove", team && pending);
        for (String name : PLAN_LISTS) {
            JsonArray items = new JsonArray();
            router.rows(c, c.collection + name, c.scope()).forEach(r -> items.add(router.out(c, r)));
            info.add(name + "List", items);
        }
        return c.ok(Json.obj(Json.upperFirst(c.collection) + "Info", info));
    }

    /**
     * invoice/{id}/for-sales-return: the invoice with what may still be returned of it: each
     * item's quantity and bonus less what the invoice's sales returns (but rejected ones) took
     * back, at its unit price, and the invoice's amount less the value of those returns.
     */
    private JsonObject invoiceForReturn(Call c) {
        JsonObject invoice = store.get("invoice", c.pathId);
        if (invoice == null) return c.fail(404, "No invoice found with id " + c.pathId);
        Map<Long, double[]> back = new HashMap<>();
        double returned = 0;
        for (JsonObject r : store.all("salesReturn")) {
            JsonElement lines = Json.get(r, "Products");
            if (!c.pathId.equals(Json.id(Json.get(r, "InvoiceId"))) || Criteria.status(r).equals("REJECTED") || lines == null) continue;
            for (JsonElement x : lines.getAsJsonArray()) {
                JsonObject line = x.getAsJsonObject();
                double[] taken = back.computeIfAbsent(Json.id(Json.get(line, "ProductId")), k -> new double[2]);
                taken[0] += Json.num(line, "Qty") != null ? Json.num(line, "Qty") : 0;
                taken[1] += Json.num(line, "Bonus") != null ? Json.num(line, "Bonus") : 0;
                returned += Json.num(line, "ItemValue") != null ? Json.num(line, "ItemValue") : 0;
            }
        }
        JsonArray items = new JsonArray();
        // the DMS invoice keeps its items as InvoiceItems, the alpha invoice as Items
        JsonElement lines = Json.get(invoice, "InvoiceItems") != null ? Json.get(invoice, "InvoiceItems") : Json.get(invoice, "Items");
        for (JsonElement x : lines != null && lines.isJsonArray() ? lines.getAsJsonArray() : new JsonArray()) {
            JsonObject item = x.getAsJsonObject();
            double[] taken = back.getOrDefault(Json.id(Json.get(item, "Product")), new double[2]);
            Double quantity = Json.num(item, "Quantity");
            Double bonus = Json.num(item, "Bonus");
            items.add(Json.obj("id", Json.id(item), "product", Json.out(Json.get(item, "Product"), true),
                    "rate", Json.num(item, "UnitPrice"), "totalAvailableQuantity", Json.number((quantity != null ? quantity : 0) - taken[0]),
                    "totalAvailableBonus", Json.number((bonus != null ? bonus : 0) - taken[1])));
        }
        double amount = Reports.amount(invoice);
        return c.ok(Json.obj("id", Json.id(invoice), "chemist", Json.out(Json.get(invoice, "Chemist"), true),
                "depot", Json.out(Json.get(invoice, "Depot"), true), "invoiceDate", Criteria.dateOf(invoice),
                "invoiceAmount", Json.number(amount), "maxReturnAmount", Json.number(amount - returned), "items", items));
    }

    /**
     * chemist/return-balance/{id}: the value of the chemist's approved sales returns, what pending
     * payments (of its invoices) adjust from it, and the rest that is available.
     */
    private JsonObject returnBalance(Call c) {
        double returned = 0;
        for (JsonObject r : store.all("salesReturn")) {
            if (!Criteria.status(r).equals("APPROVED") || !Criteria.ids(r, "Chemist").contains(c.pathId)) continue;
            // a return is worth its ReturnAmount, else the value of its lines
            Double value = Json.num(r, "ReturnAmount");
            JsonElement lines = Json.get(r, "Products");
            for (JsonElement x : value == null && lines != null && lines.isJsonArray() ? lines.getAsJsonArray() : new JsonArray()) {
                Double item = Json.num(x.getAsJsonObject(), "ItemValue");
                returned += item != null ? item : 0;
            }
            returned += value != null ? value : 0;
        }
        double adjusting = 0;
        for (JsonObject p : store.all("dmsPayment")) {
            JsonElement invoice = Json.get(p, "Invoice");
            boolean chemist = Criteria.ids(p, "Chemist").contains(c.pathId) || invoice != null && invoice.isJsonObject()
                    && Criteria.ids(invoice.getAsJsonObject(), "Chemist").contains(c.pathId);
            JsonElement adjustment = Json.get(p, "ReturnAdjustment");
            if (chemist && adjustment != null && adjustment.getAsBoolean() && Criteria.status(p).equals("PENDING")) adjusting += Reports.amount(p);
        }
        return c.ok(Json.obj("Chemist", Json.obj("ReturnBalance", Json.number(returned), "Adjusting", Json.number(adjusting),
                "Available", Json.number(returned - adjusting))));
    }

    /** chemist/v1/balance/{id}: the chemist's balance and credit limit, with the value of its approved returns. */
    private JsonObject chemistBalance(Call c) {
        JsonObject r = store.get("chemist", c.pathId);
        if (r == null) return c.fail(404, "No chemist found with id " + c.pathId);
        JsonObject o = router.out(c, r).getAsJsonObject();
        o.add("ReturnBalance", Json.get(Json.obj(Json.obj(returnBalance(c), "Data"), "Chemist"), "ReturnBalance"));
        return c.ok(Json.obj("Chemist", o));
    }

    /** The union of the posted UnionId (a geoMarket) as UnionDetails, and its thana and district as ThanaDetails and DistrictDetails. */
    private void unionDetails(JsonObject chemist) {
        JsonObject union = store.get("geoMarket", Json.id(Json.get(chemist, "UnionId")));
        if (union == null) return;
        chemist.add("UnionDetails", Json.obj("Id", Json.id(union), "Name", Json.str(union, "Name")));
        for (String k : List.of("Thana", "District")) {
            JsonObject part = Json.obj(union, k);
            if (part != null) chemist.add(k + "Details", Json.obj("Id", Json.id(part), "Name", Json.str(part, "Name")));
        }
    }

    /**
     * payment-collection/chemist-due: the chemist's invoices that meet the criteria (chemistId,
     * invoiceTypeId, the dates), oldest first, each with its amount less what the stored payment
     * collections allocated to it (their invoiceWiseList), and the sum of those dues.
     */
    private JsonObject chemistDue(Call c) {
        Map<Long, Double> paid = new HashMap<>();
        for (JsonObject p : store.all("payment-collection")) {
            JsonElement lines = Json.get(p, "InvoiceWiseList");
            for (JsonElement x : lines != null && lines.isJsonArray() ? lines.getAsJsonArray() : new JsonArray()) {
                Double amount = Json.num(x.getAsJsonObject(), "Amount");
                if (amount != null) paid.merge(Json.id(Json.get(x.getAsJsonObject(), "InvoiceId")), amount, Double::sum);
            }
        }
        List<JsonObject> invoices = new ArrayList<>(router.rows(c, "invoice", Call.Scope.VISIBLE));
        invoices.sort(Comparator.comparing((JsonObject r) -> Json.id(r)));
        JsonArray dues = new JsonArray();
        double total = 0;
        for (JsonObject r : invoices) {
            double due = Reports.amount(r) - paid.getOrDefault(Json.id(r), 0.0);
            if (due <= 0) continue;
            dues.add(Json.obj("id", Json.id(r), "dueAmount", Json.number(due), "createdAt", Criteria.dateOf(r)));
            total += due;
        }
        return c.ok(Json.obj("dueAmount", Json.number(total), "invoiceWiseDueList", dues));
    }

    /**
     * doctorServiceProposal/add: the proposal kept as its details read it: the months it posts
     * (StartingMonth, EndingMonth) as StartingYearMonth and EndingYearMonth, the proposal type,
     * doctor payment method and market that its ids name, the special support doctors and Rx target
     * brands with the doctor and brand that their ids name (SpecialSupportDoctors, RxBrandTargets),
     * and the time it was made as this service writes it (yyyy-MM-dd HH:mm:ss).
     */
    private JsonObject proposal(Call c) {
        c.fields.add("StartingYearMonth", Json.get(c.fields, "StartingMonth"));
        c.fields.add("EndingYearMonth", Json.get(c.fields, "EndingMonth"));
        c.fields.add("ProposalType", Json.out(store.get("doctorServiceProposalType", Json.id(Json.get(c.fields, "ProposalTypeId"))), false));
        c.fields.add("PaymentMethod", Json.out(store.get("doctorPaymentMethod", Json.id(Json.get(c.fields, "PaymentMethodId"))), false));
        c.fields.add("Market", Json.out(store.get("market", Json.id(Json.get(c.fields, "MarketId"))), false));
        JsonArray supports = new JsonArray();
        JsonElement lines = Json.get(c.fields, "SpecialSupportProvidedDoctors");
        for (JsonElement x : lines != null && lines.isJsonArray() ? lines.getAsJsonArray() : new JsonArray()) {
            JsonObject support = x.getAsJsonObject().deepCopy();
            support.add("Doctor", Json.out(store.get("doctor", Json.id(Json.get(support, "DoctorId"))), false));
            supports.add(support);
        }
        c.fields.add("SpecialSupportDoctors", supports);
        JsonArray targets = new JsonArray();
        lines = Json.get(c.fields, "RxTargets");
        for (JsonElement x : lines != null && lines.isJsonArray() ? lines.getAsJsonArray() : new JsonArray()) {
            targets.add(Json.obj("Brand", Json.out(store.get("productBrand", Json.id(Json.get(x.getAsJsonObject(), "BrandId"))), false),
                    "Target", Json.get(x.getAsJsonObject(), "Target")));
        }
        c.fields.add("RxBrandTargets", targets);
        JsonObject reply = writes.add(c);
        JsonObject stored = store.get(c.collection, Json.id(Json.get(Json.obj(reply, "Data"), "Id")));
        if (stored != null) stored.addProperty("CreatedAt", Json.str(stored, "CreatedAt").replace('T', ' '));
        return reply;
    }

    /**
     * payment-collection/create: a chemist's payment spread over its invoices (invoiceWiseList,
     * kept so that the dues are less by it), kept with one payment an invoice as its details list
     * them (paymentList): the invoice, the amount, the invoice's day, chemist and market; and the
     * MPO who collected it on this day (mpo, collectionDate).
     */
    private JsonObject grossPayment(Call c) {
        JsonArray payments = new JsonArray();
        JsonElement lines = Json.get(c.fields, "invoiceWiseList");
        for (JsonElement x : lines != null && lines.isJsonArray() ? lines.getAsJsonArray() : new JsonArray()) {
            Long id = Json.id(Json.get(x.getAsJsonObject(), "invoiceId"));
            JsonObject invoice = store.get("invoice", id);
            JsonObject payment = Json.obj("id", store.nextId(), "invoiceId", id, "amount", Json.get(x.getAsJsonObject(), "amount"),
                    "invoiceDate", invoice == null ? null : Json.day(Criteria.dateOf(invoice)), "isActive", true);
            invoiceParts(payment, invoice);
            // the collection goes to the depot of its invoices
            if (Json.get(c.fields, "depot") == null && Json.get(payment, "depot") != null) c.fields.add("depot", payment.get("depot"));
            payments.add(payment);
        }
        c.fields.add("paymentList", payments);
        c.fields.add("mpo", Call.ref(c.me, true));
        c.fields.addProperty("collectionDate", java.time.LocalDate.now().toString());
        return writes.add(c);
    }

    /** What a payment (or a return) for an invoice carries of the invoice: its chemist, market and depot. */
    private static void invoiceParts(JsonObject payment, JsonObject invoice) {
        for (String k : List.of("chemist", "market", "depot")) {
            if (invoice != null && Json.get(payment, k) == null && Json.get(invoice, k) != null) payment.add(k, Json.out(Json.get(invoice, k), true));
        }
    }

    /**
     * location-tracking/user-timeline-by-date: the points that add-tracking-points kept for the
     * user the request names (else the caller) on its date, one route a device (imei), in the
     * order they came; the request's imei narrows them to that device.
     */
    private JsonObject timeline(Call c) {
        Long user = Json.id(Json.get(c.fields, "userId"));
        Long userId = user == null ? c.meId : user;
        String date = Json.str(c.fields, "date");
        String imei = Json.str(c.fields, "imei");
        Map<String, JsonObject> routes = new LinkedHashMap<>();
        for (JsonObject r : router.rows(c, "location-tracking", Call.Scope.VISIBLE)) {
            JsonElement points = Json.get(r, "points");
            if (!userId.equals(Router.owner(r, "location-tracking")) || imei != null && !imei.equals(Json.str(r, "imei"))
                    || points == null || !points.isJsonArray()) continue;
            for (JsonElement e : points.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                String time = Json.str(p, "locationTime");
                if (date != null && !date.equals(Json.day(time))) continue;
                JsonObject route = routes.computeIfAbsent(String.valueOf(Json.str(r, "imei")), k -> Json.obj("date", date,
                        "deviceModel", Json.str(r, "deviceModel"), "imei", Json.str(r, "imei"), "points", new JsonArray()));
                route.getAsJsonArray("points").add(Json.obj("latitude", p.get("latitude"), "longitude", p.get("longitude"),
                        "accuracy", p.get("accuracy"), "address", p.get("address"), "batteryStatus", p.get("batteryStatus"),
                        "locationDate", time, "fromTime", time, "tillTime", time));
            }
        }
        JsonArray content = new JsonArray();
        routes.values().forEach(content::add);
        return c.ok(Json.obj("content", content));
    }

    /**
     * location/userLocationList: the points that the app uploaded for the user (UserId) on the day
     * (Date), in time order: those that location/add kept one a record and those of the routes
     * that add-tracking-points kept.
     */
    private JsonObject userLocations(Call c) {
        String date = Json.day(Json.str(c.fields, "Date"));
        List<JsonObject> points = new ArrayList<>(router.rows(c, "location", Call.Scope.VISIBLE));
        for (JsonObject r : router.rows(c, "location-tracking", Call.Scope.VISIBLE)) {
            JsonElement list = Json.get(r, "points");
            for (JsonElement p : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) points.add(p.getAsJsonObject());
        }
        JsonArray content = new JsonArray();
        points.stream().filter(p -> date == null || date.equals(Json.day(Json.str(p, "LocationTime"))))
                .sorted(Comparator.comparing(p -> String.valueOf(Json.str(p, "LocationTime")).replace('T', ' ')))
                .forEach(p -> content.add(Json.obj("Latitude", Json.get(p, "Latitude"), "Longitude", Json.get(p, "Longitude"),
                        "LocationTime", Json.str(p, "LocationTime"), "Event", Json.str(p, "Event"))));
        return c.ok(Json.obj("content", content, "totalElements", content.size()));
    }

    /**
     * dueReport/invoice_and_due_by_user and its total: the users' invoices that meet the criteria,
     * one row a user, and all of them: price, discount, net payable, due (their dueAmount) and
     * paid (net payable less due), as InvoiceAndDueByUserDto and InvoiceAndDueTotal name them.
     */
    private JsonObject invoiceAndDue(Call c) {
        Map<Long, JsonObject> rows = new LinkedHashMap<>();
        JsonObject total = new JsonObject();
        for (JsonObject r : router.rows(c, "invoice", c.scope())) {
            Long user = Router.owner(r, "invoice");
            if (user == null) continue;
            JsonObject row = rows.computeIfAbsent(user, k -> Json.obj("user", Call.ref(store.get("user", k), true)));
            double net = Reports.amount(r);
            double due = Json.num(r, "dueAmount") == null ? net : Json.num(r, "dueAmount");
            for (JsonObject o : List.of(row, total)) {
                for (String k : List.of("price", "discount")) o.add(k, Json.number(num(o, k) + num(r, k)));
                o.add("netPayable", Json.number(num(o, "netPayable") + net));
                o.add("due", Json.number(num(o, "due") + due));
                o.add("paid", Json.number(num(o, "paid") + net - due));
            }
        }
        if (c.last.equals("total")) return c.ok(total);
        return c.ok(Json.obj("content", Criteria.array(new ArrayList<>(rows.values())), "totalElements", rows.size()));
    }

    private static double num(JsonObject o, String key) {
        return Json.num(o, key) == null ? 0 : Json.num(o, key);
    }

    /**
     * chemist/details (P_BASE): the chemist as ChemistDtoV2 reads it, its markets and sub-segments
     * as plain {id, name} lists, the name, code and role of the user who added it, and its approvals.
     */
    private JsonObject chemistDetails(Call c) {
        JsonObject r = store.get("chemist", c.idOf());
        if (r == null) return c.fail(404, "No chemist found with id " + c.idOf());
        JsonObject o = router.out(c, r).getAsJsonObject();
        for (String entity : List.of("Market", "SubSegment")) {
            JsonArray plain = new JsonArray();
            JsonElement list = Json.get(r, "Chemist" + entity + "List");
            for (JsonElement m : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                JsonObject ref = m.isJsonObject() ? Json.obj(m.getAsJsonObject(), entity) : null;
                if (ref != null) plain.add(Json.obj("id", Json.id(ref), "name", Json.str(ref, "Name")));
            }
            o.add("chemist" + entity + "List", plain);
        }
        JsonObject creator = store.get("user", Json.id(Json.get(r, "CreatedBy")));
        if (creator != null) {
            o.addProperty("createdByUserName", Json.str(creator, "Name"));
            o.addProperty("createdByUserCode", Json.str(creator, "Code"));
            o.addProperty("createdByUserRole", Json.str(store.get("userRole", Json.id(creator.get("UserRole"))), "Name"));
        }
        // its ApprovalList as that DTO's approvalList: each approver's name, code, designation and role, and when
        JsonArray approvals = new JsonArray();
        JsonElement done = Json.get(r, "ApprovalList");
        for (JsonElement a : done != null && done.isJsonArray() ? done.getAsJsonArray() : new JsonArray()) {
            JsonObject by = store.get("user", Json.id(Json.get(a.getAsJsonObject(), "ApprovedBy")));
            if (by == null) continue;
            approvals.add(Json.obj("approverName", Json.str(by, "Name"), "approverCode", Json.str(by, "Code"),
                    "designation", Json.str(by, "Designation"), "role", Json.str(store.get("userRole", Json.id(by.get("UserRole"))), "Name"),
                    "approvedAt", Json.str(a.getAsJsonObject(), "CreatedAt")));
        }
        o.add("approvalList", approvals);
        return c.ok(o);
    }

    /**
     * attendance/summaryByMarket: one row a market of the user and the team: its users (those whose
     * MarketList holds it) and how many of them gave an attendance on the criteria's days.
     */
    private JsonObject attendanceByMarket(Call c) {
        Set<Long> attended = new HashSet<>();
        for (JsonObject a : router.rows(c, "attendance", Call.Scope.VISIBLE)) attended.addAll(Criteria.ids(a, "User"));
        Map<Long, long[]> counts = new LinkedHashMap<>();
        for (JsonObject u : store.all("user")) {
            Long id = Json.id(u);
            if (!id.equals(c.meId) && !c.team.contains(id)) continue;
            for (Long market : Criteria.ids(u, "Market")) {
                long[] n = counts.computeIfAbsent(market, k -> new long[2]);
                n[0]++;
                if (attended.contains(id)) n[1]++;
            }
        }
        JsonArray content = new JsonArray();
        counts.forEach((id, n) -> {
            JsonObject market = store.get("market", id);
            content.add(Json.obj("Id", id, "Market", Json.obj("Id", id, "Name", Json.str(market, "Name"),
                    "Code", Json.str(market, "Code")), "UserCount", n[0], "AttendedCount", n[1]));
        });
        return c.ok(Json.obj("content", content, "totalElements", content.size()));
    }

    /** expenseType/listToClaim: the active expense types, with the amount limits their records carry. */
    private JsonObject expenseTypesToClaim(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject t : store.all("expenseType")) {
            list.add(Json.obj("expenseTypeId", Json.id(t), "expenseTypeName", Json.str(t, "Name"),
                    "isActive", Criteria.active(t), "minExpense", Json.num(t, "MinExpense"),
                    "maxExpense", Json.num(t, "MaxExpense")));
        }
        return c.ok(list);
    }

    /**
     * taDaClaim/claimByTourPlan: a TA/DA claim for the day of the user's tour plan, on its market and
     * tour type, with the TA and DA of the rule stored for that market (and tour type).
     */
    private JsonObject claimByTourPlan(Call c) {
        JsonObject plan = store.get("tourPlan", Json.id(Json.get(c.fields, "TourPlanId")));
        if (plan == null) return c.fail(404, "No tour plan found");
        c.fields.add("TourPlan", Json.obj("Id", Json.id(plan)));
        c.fields.addProperty("ClaimDate", Json.str(plan, "TourDate"));
        if (Json.get(plan, "Market") != null) c.fields.add("Market", Json.get(plan, "Market").deepCopy());
        if (Json.get(plan, "TourType") != null) c.fields.add("TourType", Json.get(plan, "TourType").deepCopy());
        for (JsonObject rule : store.all("taDaMarketRule")) {
            Long type = Json.id(Json.get(rule, "TourType"));
            if (Criteria.ids(rule, "Market").equals(Criteria.ids(plan, "Market"))
                    && (type == null || type.equals(Json.id(Json.get(plan, "TourType"))))) {
                c.fields.add("Ta", Json.number(Json.num(rule, "Ta") == null ? 0 : Json.num(rule, "Ta")));
                c.fields.add("Da", Json.number(Json.num(rule, "Da") == null ? 0 : Json.num(rule, "Da")));
            }
        }
        return writes.add(c);
    }

    /**
     * daClaim/add: the daily allowance claim of the user for the posted date, stored with what the
     * claim lists show of it (its date, the user, and its own id as the lists name it).
     */
    private JsonObject dailyClaim(Call c) {
        JsonObject allowances = dailyAllowances(c, Json.day(Json.str(c.fields, "date")));
        double da = Json.num(allowances, "dailyAllowance") == null ? 0 : Json.num(allowances, "dailyAllowance");
        double distance = Json.num(c.fields, "travelMileage") == null ? 0 : Json.num(c.fields, "travelMileage");
        double mileage = distance * Json.num(allowances, "allowancePerKilo");
        c.fields.addProperty("claimDate", Json.str(c.fields, "date"));
        c.fields.add("dailyAllowance", Json.number(da));
        c.fields.add("travelDistance", Json.number(distance));
        c.fields.add("mileageExpense", Json.number(mileage));
        c.fields.add("totalAmount", Json.number(da + mileage));
        userFields(c.fields, c.me);
        c.fields.addProperty("employeeName", Json.str(c.me, "Name"));
        c.fields.addProperty("employeeCode", Json.str(c.me, "Code"));
        JsonObject reply = writes.add(c);
        Long id = Json.id(Json.get(Json.obj(reply, "data"), "id"));
        JsonObject stored = store.get("daClaim", id);
        if (stored != null) stored.addProperty("taDaClaimId", id);
        // the daily claims word their status as the app shows it (Pending, Approved, Rejected)
        if (stored != null) stored.addProperty("approvalStatus", "Pending");
        return reply;
    }

    /** mileageClaim/add: the mileage claim, with the expense the server works out: its mileage at its transport's allowance per mileage. */
    private JsonObject mileageClaim(Call c) {
        JsonObject transport = store.get("transport", Json.id(Json.get(c.fields, "Transport")));
        Double rate = transport == null ? null : Json.num(transport, "AllowancePerMileage");
        Double mileage = Json.num(c.fields, "Mileage");
        if (rate != null && mileage != null) c.fields.add("Expense", Json.number(rate * mileage));
        return writes.add(c);
    }

    /**
     * daClaim/getDaClaimRequestData: what the user's daily claim of the day is worked out from:
     * whether the user gave attendance that day; the DA of the TA/DA market rule of the day's
     * market (the posted one, else the markets of the user's tour plan of the day, else the
     * user's own markets); the mileage rate and vehicle of the user's latest approved vehicle.
     */
    private JsonObject dailyAllowances(Call c, String day) {
        boolean attended = store.all("attendance").stream()
                .anyMatch(a -> c.meId.equals(Router.owner(a, "attendance")) && day != null && day.equals(Json.day(Criteria.dateOf(a))));
        List<JsonObject> places = new ArrayList<>();
        Long posted = Json.id(Json.get(c.fields, "marketId"));
        if (posted != null && posted > 0) places.add(Json.obj("Market", Json.obj("Id", posted)));
        for (JsonObject p : store.all("tourPlan")) {
            if (c.meId.equals(Router.owner(p, "tourPlan")) && Criteria.active(p) && day != null && day.equals(Json.day(Json.str(p, "TourDate")))) places.add(p);
        }
        places.add(c.me);
        Double da = null;
        for (JsonObject place : places) {
            for (JsonObject rule : store.all("taDaMarketRule")) {
                Long type = Json.id(Json.get(rule, "TourType"));
                Long role = Json.id(Json.get(rule, "UserRole"));
                if (da == null && Criteria.ids(place, "Market").containsAll(Criteria.ids(rule, "Market"))
                        && (type == null || type.equals(Json.id(Json.get(place, "TourType"))))
                        && (role == null || role.equals(Json.id(Json.get(c.me, "UserRole"))))) {
                    da = Json.num(rule, "Da");
                }
            }
        }
        JsonObject vehicle = store.all("user-vehicle").stream().filter(v -> c.meId.equals(Router.owner(v, "user-vehicle"))
                && Criteria.active(v) && Criteria.status(v).equals("APPROVED")).max(Comparator.comparing(Json::id)).orElse(new JsonObject());
        double perKilo = Json.num(vehicle, "allowancePerKilo") == null ? 0 : Json.num(vehicle, "allowancePerKilo");
        return Json.obj("userId", c.meId, "attendanceDate", day, "isAttendance", attended, "dailyAllowance", da,
                "allowancePerKilo", perKilo, "isClaimMileage", perKilo > 0, "vehicleType", Json.str(vehicle, "vehicleType"));
    }

    /**
     * maClaim/getSelfDetails: the user's monthly allowance of the month (year, month), made the
     * first time it is asked for from the user's daily claims of that month (a row a day, with
     * its DA and mileage) and the user's expense claims of the month that are not rejected (their
     * sum by expense type), with the sales target and achievement of the user's markets that
     * month; waiting for approval.
     */
    private void monthlyAllowance(Call c) {
        if (!router.rows(c, "maClaim", Call.Scope.SELF).isEmpty()) return;
        java.time.LocalDate today = java.time.LocalDate.now();
        Double year = Json.num(c.criteria, "year");
        Double month = Json.num(c.criteria, "month");
        JsonArray days = new JsonArray();
        double sum = 0;
        for (JsonObject r : router.rows(c, "daClaim", Call.Scope.SELF)) {
            double amount = Json.num(r, "totalAmount") != null ? Json.num(r, "totalAmount")
                    : Json.num(r, "dailyAllowance") != null ? Json.num(r, "dailyAllowance") : 0;
            days.add(Json.obj("claimDate", Json.day(Criteria.dateOf(r)), "da", Json.num(r, "dailyAllowance") != null ? Json.num(r, "dailyAllowance") : amount,
                    "vehicleAllowance", Json.num(r, "mileageExpense"), "travelDistance", Json.num(r, "travelDistance"),
                    "dailyTotalExpenseAmount", amount));
            sum += amount;
        }
        Map<String, JsonObject> types = new LinkedHashMap<>();
        double expenses = 0;
        for (JsonObject r : router.rows(c, "expenseClaim", Call.Scope.SELF)) {
            double e = Json.num(r, "Expense") == null ? 0 : Json.num(r, "Expense");
            if (Criteria.status(r).equals("REJECTED")) continue;
            JsonObject type = types.computeIfAbsent(Json.str(Json.obj(r, "ExpenseType"), "Name"), k -> Json.obj("expenseType", k,
                    "expenseAmount", 0, "expenseTypeCount", 0));
            type.add("expenseAmount", Json.number(type.get("expenseAmount").getAsDouble() + e));
            type.addProperty("expenseTypeCount", type.get("expenseTypeCount").getAsInt() + 1);
            expenses += e;
        }
        double target = 0, achieved = 0;
        for (JsonObject t : router.rows(c, "marketSalesTarget", Call.Scope.VISIBLE)) {
            if (!Criteria.ids(c.me, "Market").containsAll(Criteria.ids(t, "Market"))) continue;
            target += Json.num(t, "TargetAmount") == null ? 0 : Json.num(t, "TargetAmount");
            achieved += Json.num(t, "AchievedAmount") == null ? 0 : Json.num(t, "AchievedAmount");
        }
        JsonObject allowance = Json.obj("year", year == null ? today.getYear() : year.intValue(),
                "month", month == null ? today.getMonthValue() : month.intValue(), "dailyExpenseRecords", days, "totalDailyAmountSum", sum,
                "expenseClaimsSummary", Criteria.array(new ArrayList<>(types.values())), "totalMonthlyAmountSum", Json.number(expenses),
                "total", Json.number(sum + expenses), "totalAllowance", Json.number(sum + expenses), "deduction", 0,
                "finalAmount", Json.number(sum + expenses), "monthlySalesTarget", Json.number(target),
                "monthlySalesAchieve", Json.number(achieved), "joiningDate", Json.str(c.me, "JoiningDate"));
        userFields(allowance, c.me);
        JsonObject reply = writes.add(c.on("api/maClaim/add", allowance));
        // the monthly allowances word their status as the app compares it, as the daily claims do
        JsonObject stored = store.get("maClaim", Json.id(Json.get(Json.obj(reply, "data"), "id")));
        if (stored != null) stored.addProperty("approvalStatus", "Pending");
    }

    /** The user's name, code, designation and role (its name), as the claim and vehicle lists name their user. */
    private void userFields(JsonObject o, JsonObject user) {
        o.addProperty("userName", Json.str(user, "Name"));
        o.addProperty("userCode", Json.str(user, "Code"));
        o.addProperty("userDesignation", Json.str(user, "Designation"));
        o.addProperty("userRole", Json.str(store.get("userRole", Json.id(user.get("UserRole"))), "Name"));
    }

    /**
     * sampleStock/usageReport: per product of the user's sample allocations that meet the criteria
     * (the month), what was allocated, what the user's visits gave of it, and what remains.
     */
    private JsonObject sampleUsage(Call c) {
        Map<Long, JsonObject> products = new LinkedHashMap<>();
        for (JsonObject r : router.rows(c, "sampleStock", Call.Scope.SELF)) {
            JsonObject product = Json.obj(r, "Product");
            if (product == null) continue;
            JsonObject row = products.computeIfAbsent(Json.id(product), k -> Json.obj("Id", k, "Product", product.deepCopy(),
                    "Allocated", 0, "Used", 0));
            row.add("Allocated", Json.number(row.get("Allocated").getAsDouble() + (Json.num(r, "Quantity") == null ? 0 : Json.num(r, "Quantity"))));
        }
        for (JsonObject visit : router.rows(c, "doctorVisit", Call.Scope.SELF)) {
            JsonElement lines = Json.get(visit, "DetailList");
            for (JsonElement x : lines != null && lines.isJsonArray() ? lines.getAsJsonArray() : new JsonArray()) {
                JsonObject row = x.isJsonObject() ? products.get(Json.id(Json.get(x.getAsJsonObject(), "Product"))) : null;
                Double q = row == null ? null : Json.num(x.getAsJsonObject(), "Quantity");
                if (q != null) row.add("Used", Json.number(row.get("Used").getAsDouble() + q));
            }
        }
        JsonArray content = new JsonArray();
        for (JsonObject row : products.values()) {
            row.add("Remaining", Json.number(row.get("Allocated").getAsDouble() - row.get("Used").getAsDouble()));
            content.add(row);
        }
        return c.ok(Json.obj("content", content, "totalElements", content.size()));
    }

    /**
     * expenseClaim/summary: the month of the user's claims that meet the criteria: one row a day of
     * the TA/DA claims, one row an expense type of the expense claims, and their totals.
     */
    private JsonObject monthlyClaims(Call c) {
        Map<String, JsonObject> days = new java.util.TreeMap<>();
        double ta = 0, da = 0;
        for (JsonObject r : router.rows(c, "taDaClaim", Call.Scope.VISIBLE)) {
            String day = Json.day(Criteria.dateOf(r));
            if (day == null) continue;
            double t = Json.num(r, "Ta") == null ? 0 : Json.num(r, "Ta");
            double d = Json.num(r, "Da") == null ? 0 : Json.num(r, "Da");
            JsonObject row = days.computeIfAbsent(day, k -> Json.obj("Date", k, "Ta", 0, "Da", 0, "MileageExpense", 0,
                    "Total", 0));
            row.add("Ta", Json.number(row.get("Ta").getAsDouble() + t));
            row.add("Da", Json.number(row.get("Da").getAsDouble() + d));
            row.add("Total", Json.number(row.get("Total").getAsDouble() + t + d));
            ta += t;
            da += d;
        }
        Map<Long, JsonObject> types = new LinkedHashMap<>();
        double expense = 0;
        for (JsonObject r : router.rows(c, "expenseClaim", Call.Scope.VISIBLE)) {
            JsonObject type = Json.obj(r, "ExpenseType");
            double e = Json.num(r, "Expense") == null ? 0 : Json.num(r, "Expense");
            JsonObject row = types.computeIfAbsent(Json.id(type), k -> Json.obj("Id", k, "Name", Json.str(type, "Name"),
                    "Allowance", 0));
            row.add("Allowance", Json.number(row.get("Allowance").getAsDouble() + e));
            expense += e;
        }
        JsonObject summary = Json.obj("DailyList", Criteria.array(new ArrayList<>(days.values())),
                "MonthlyAllowanceList", Criteria.array(new ArrayList<>(types.values())), "TotalTa", Json.number(ta),
                "TotalDa", Json.number(da), "TotalExpense", Json.number(expense), "TotalMileageExpense", 0,
                "TotalAmount", Json.number(ta + da + expense));
        return c.ok(Json.obj("MonthlyTaDaAndMileageOfUser", summary));
    }

    /** The amount of the active orders (or invoices) that are pending or approved. */
    private static double booked(List<JsonObject> rows) {
        double booked = 0;
        for (JsonObject o : rows) {
            String s = Criteria.status(o);
            if (Criteria.active(o) && (s.equals("PENDING") || s.equals("APPROVED"))) booked += Reports.amount(o);
        }
        return booked;
    }

    /** summary/visitPrescriptionAndOrderCountOfUser: the counts of the user's (or UserId's) records. */
    private JsonObject summary(Call c) {
        Long userId = Json.id(Json.get(c.fields, "UserId"));
        JsonObject user = store.get("user", userId != null ? userId : c.meId);
        JsonObject criteria = c.criteria.deepCopy();
        criteria.remove("UserId");
        criteria.addProperty("UserId", Json.id(user));
        c.criteria = criteria;
        List<JsonObject> orders = router.rows(c, "order", Call.Scope.VISIBLE);
        JsonObject s = Json.obj("User", Call.ref(user, false),
                "DoctorVisitCount", router.rows(c, "doctorVisit", Call.Scope.VISIBLE).size(),
                "PrescriptionCount", router.rows(c, "prescription", Call.Scope.VISIBLE).size(),
                "OrderCount", orders.size(),
                "OrderAmount", Json.number(orders.stream().mapToDouble(Reports::amount).sum()));
        return c.ok(Json.obj("Summary", s));
    }

    /** mobileDashboard/{self|team}/...: visits, orders and prescriptions of the user or the team. */
    private JsonObject dashboard(Call c) {
        Call.Scope scope = c.scope();
        switch (c.last) {
            case "doctorVisitCount": {
                List<JsonObject> visits = router.rows(c, "doctorVisit", scope);
                return c.ok(Json.obj("Count", Json.obj("DcrCount", visits.size(), "DoctorCount", doctors(visits))));
            }
            case "orderCountAndAmount": {
                List<JsonObject> orders = router.rows(c, "order", scope);
                return c.ok(Json.obj("Order", Json.obj("OrderFrom", orders.size(),
                        "Amount", Json.number(orders.stream().mapToDouble(Reports::amount).sum()))));
            }
            case "rxAndPrescriberCount": {
                List<JsonObject> rx = router.rows(c, "prescription", scope);
                return c.ok(Json.obj("Count", Json.obj("RxCount", rx.size(), "PrescriberCount", doctors(rx))));
            }
            default:
                return null;
        }
    }

    /**
     * prescription/add-multi-rx: the prescriptions of one image, kept one record each with its
     * products (a list of RxDetailList) as DetailList, captured when they arrive, in the market of
     * the doctor's chamber, else of the doctor.
     */
    private JsonObject multipleRx(Call c) {
        JsonElement groups = c.fields.remove("RxDetailList");
        if (Json.get(c.fields, "CapturedAt") == null) c.fields.addProperty("CapturedAt", Json.now());
        JsonObject doctor = store.get("doctor", Json.id(Json.get(c.fields, "Doctor")));
        JsonElement market = null;
        JsonElement chambers = Json.get(doctor, "ChamberList");
        for (JsonElement ch : chambers != null && chambers.isJsonArray() ? chambers.getAsJsonArray() : new JsonArray()) {
            if (Json.id(ch) != null && Json.id(ch).equals(Json.id(Json.get(c.fields, "Chamber")))) market = Json.get(ch.getAsJsonObject(), "Market");
        }
        JsonElement markets = Json.get(doctor, "DoctorMarketList");
        if (market == null && markets != null && markets.isJsonArray() && markets.getAsJsonArray().size() > 0) {
            market = Json.get(markets.getAsJsonArray().get(0).getAsJsonObject(), "Market");
        }
        if (Json.get(c.fields, "Market") == null && market != null) c.fields.add("Market", market.deepCopy());
        JsonArray prescriptions = new JsonArray();
        for (JsonElement g : groups != null && groups.isJsonArray() ? groups.getAsJsonArray() : new JsonArray()) {
            JsonObject rx = c.fields.deepCopy();
            rx.add("DetailList", g);
            prescriptions.add(rx);
        }
        if (prescriptions.size() > 0) c.fields.add("PrescriptionList", prescriptions);
        return writes.add(c);
    }

    /**
     * prescription/marketRxCalendar: per market, its prescriptions and the doctors who wrote them;
     * prescription/marketChamberRxCount: the same of the prescriptions written in a chamber.
     */
    private JsonObject marketRx(Call c, boolean chambers) {
        Map<Long, JsonObject> rows = new LinkedHashMap<>();
        Map<Long, List<JsonObject>> byMarket = new LinkedHashMap<>();
        for (JsonObject r : router.rows(c, "prescription", c.scope())) {
            JsonObject market = Json.obj(r, "Market");
            if (Json.id(market) == null || chambers && Json.id(Json.get(r, "Chamber")) == null) continue;
            rows.putIfAbsent(Json.id(market), Json.obj("Market", market.deepCopy()));
            byMarket.computeIfAbsent(Json.id(market), k -> new ArrayList<>()).add(r);
        }
        rows.forEach((id, row) -> {
            row.addProperty("TotalRxCount", byMarket.get(id).size());
            row.addProperty("TotalPrescriberCount", doctors(byMarket.get(id)));
        });
        return c.ok(Json.obj("content", Criteria.array(new ArrayList<>(rows.values())), "totalElements", rows.size()));
    }

    /**
     * prescription/doctorWiseRxCountByBrandCompact: per doctor, the prescriptions and, per brand of
     * their products, the prescriptions that name it, also as one text (lowerCamel, as the app's
     * report reads it).
     */
    private JsonObject doctorBrandRx(Call c) {
        Map<Long, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject r : router.rows(c, "prescription", c.scope())) {
            JsonObject doctor = Json.obj(r, "Doctor");
            Long id = Json.id(doctor);
            if (id == null) continue;
            JsonObject row = rows.computeIfAbsent(id, k -> Json.obj("doctor", Json.obj("id", id,
                    "name", Json.str(doctor, "Name"), "code", Json.str(doctor, "Code"), "degreeNames", degrees(id)), "totalCount", 0,
                    "countByBrandList", new JsonArray()));
            row.addProperty("totalCount", row.get("totalCount").getAsInt() + 1);
            Set<Long> counted = new HashSet<>();
            JsonElement lines = Json.get(r, "DetailList");
            for (JsonElement line : lines != null && lines.isJsonArray() ? lines.getAsJsonArray() : new JsonArray()) {
                JsonObject product = line.isJsonObject() ? Json.obj(line.getAsJsonObject(), "Product") : null;
                JsonObject stored = product == null ? null : store.get("product", Json.id(product));
                JsonObject brand = Json.obj(stored != null ? stored : product != null ? product : new JsonObject(), "ProductBrand");
                if (Json.id(brand) == null || !counted.add(Json.id(brand))) continue;
                JsonObject count = null;
                for (JsonElement b : row.getAsJsonArray("countByBrandList")) {
                    if (Json.id(brand).equals(Json.id(b.getAsJsonObject().get("brandId")))) count = b.getAsJsonObject();
                }
                if (count == null) {
                    count = Json.obj("brandId", Json.id(brand), "brandName", Json.str(brand, "Name"), "count", 0);
                    row.getAsJsonArray("countByBrandList").add(count);
                }
                count.addProperty("count", count.get("count").getAsInt() + 1);
            }
        }
        // the brands' counts in one text, as the doctor's row shows them: "Paracet: 2, Omeprol: 1"
        for (JsonObject row : rows.values()) {
            List<String> counts = new ArrayList<>();
            row.getAsJsonArray("countByBrandList").forEach(b -> counts.add(Json.str(b.getAsJsonObject(), "brandName") + ": "
                    + b.getAsJsonObject().get("count").getAsInt()));
            row.addProperty("brandCountSummary", String.join(", ", counts));
        }
        return c.ok(Json.obj("content", Criteria.array(new ArrayList<>(rows.values())), "totalElements", rows.size()));
    }

    /** The names of the stored doctor's degrees (its DoctorDegreeList), as one text. */
    private String degrees(Long doctorId) {
        List<String> names = new ArrayList<>();
        JsonElement list = Json.get(store.get("doctor", doctorId), "DoctorDegreeList");
        for (JsonElement d : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            JsonObject degree = d.isJsonObject() ? Json.obj(d.getAsJsonObject(), "Degree") : null;
            if (degree != null) names.add(Json.str(degree, "Name"));
        }
        return String.join(", ", names);
    }

    /** The number of distinct doctors the records name. */
    private static long doctors(List<JsonObject> rows) {
        return rows.stream().map(r -> Json.id(Json.get(r, "Doctor"))).filter(id -> id != null).distinct().count();
    }
}
