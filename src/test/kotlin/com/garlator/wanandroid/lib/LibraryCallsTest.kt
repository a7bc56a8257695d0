/*
 * Checks library code directly rather than through screens: DataRepository's requests against the
 * StubServer, the base view model's handleRequest and launch helpers, AccessOverride and
 * RuntimeVersion, and that test annotations can be read at run time. VM is a BaseViewModel with an
 * empty initData so those helpers have something to run on. Plain and Named carry annotations
 * whose values annotationsReadableAtRunTime reads back through the annotation extension.
 */
package com.garlator.wanandroid.lib

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.wanandroid.AppTest
import com.garlator.wanandroid.data.DataRepository
import com.garlator.wanandroid.waitFor
import java.io.IOException
import java.lang.reflect.AnnotatedElement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runners.MethodSorters
import reflect.compat.*
import runtime.RuntimeVersion
import test.annotations.*

class VM : BaseViewModel() { override fun initData() {} }

/**
 * Plain leaves every value at its default, while Named sets a method sorter and mixes explicit and
 * default order values so both can be read back.
 */
@SortedTestClass @MarkedMethodOrType class Plain
@SortedTestClass(MethodSorters.NAME_ASCENDING) class Named {
    @OrderedMember(order = 2) @OrderedMarker @JvmField var f = 0
    @OrderedMember @OrderedMarker(order = 3) @ExcludedMethod @IgnoredMethod @PriorityMethod @SlowMethod @MarkedMethodOrType fun m() {}
}

/**
 * getAnnotation returns null when the annotation is absent; the non-null return type makes that
 * fail with an exception at the call.
 */
inline fun <reified A : Annotation> AnnotatedElement.annotation(): A = getAnnotation(A::class.java)

class LibraryCallsTest : AppTest() {
    @Test
    fun dataFunctionsReturnTheServersAnswers() = runBlocking<Unit> {
        // Before login the integral request gets -1001; after login the same call succeeds, so the
        // session carries across DataRepository calls.
        assertEquals(-1001, DataRepository.getUserIntegral().errorCode)
        assertEquals("demo", DataRepository.login("demo", "123456").data.username)
        assertEquals("demo", DataRepository.getUserIntegral().data.username)
        assertEquals(0, DataRepository.register("newbie", "abcdef", "abcdef").errorCode)
        assertEquals("newbie", DataRepository.login("newbie", "abcdef").data.username)
        val found = DataRepository.getSearchDataByKey(0, "kotlin").data.datas
        assertTrue(found.isNotEmpty() && found.all { "kotlin" in it.title.lowercase() })
        val sq = DataRepository.getSquarePageList(1, 5).data
        // Square page 1 with size 5 reports curPage 2, one more than the index passed.
        assertEquals(listOf(2, 5), listOf(sq.curPage, sq.datas.size))
        // The first square article's author page names the same sharer in its coin info and lists
        // only that user's articles.
        val share = DataRepository.getOtherAuthorArticlePageList(sq.datas[0].userId, 1).data
        assertEquals(sq.datas[0].shareUser, share.coinInfo.username)
        assertTrue(share.shareArticles.datas.all { it.userId == sq.datas[0].userId })
        val cat = DataRepository.getProjectTitleList().data[1]
        val projects = DataRepository.getProjectPageList(1, 3, cat.id).data.datas
        // Projects are filtered by category id, and each carries that category's name.
        assertTrue(projects.size == 3 && projects.all { it.chapterName == cat.name })
        assertTrue(DataRepository.getTreeList().data[0].children.isNotEmpty())
    }

    @Test
    fun handleRequestBranches() = runBlocking {
        val vm = VM()
        var got: String? = null
        vm.handleRequest(DataRepository.login("demo", "123456"), { got = it.data.username }, { got = "error"; true })
        assertEquals("demo", got)
        val bad = DataRepository.login("demo", "bad")
        // An error lambda returning true keeps the failed answer out of errorResponse; with the
        // default arguments the same response object is posted there.
        vm.handleRequest(bad, { got = "ok" }, { got = it.errorMsg; true })
        assertEquals("账号密码不匹配！", got)
        assertNull(vm.errorResponse.value)
        vm.handleRequest(bad)
        assertSame(bad, vm.errorResponse.value)
    }

    @Test
    fun launchPaths() {
        val vm = VM()
        val log = mutableListOf<Any?>()
        vm.launch({ log += DataRepository.getTreeList().data.size }, { log += "catch" }, { log += "finally" })
        waitFor { "finally" in log }
        // A successful block skips the catch lambda and still runs finally; the tree list holds 3
        // entries.
        assertEquals(listOf(3, "finally"), log)
        val e = IOException()
        // The block clears the log first, so only this run's entries remain; vm.exception already
        // holds the thrown IOException when the catch lambda reads it.
        vm.launch({ log.clear(); throw e }, { log += vm.exception.value }, { log += "finally" })
        waitFor { "finally" in log }
        assertEquals(listOf(e, "finally"), log)
    }

    @Test
    fun accessOverride() {
        // RuntimeVersion.major must equal the runtime's own feature number, and on this runtime
        // AccessOverride.impl is ModernAccessOverride.
        assertEquals(Runtime.version().feature(), RuntimeVersion.major)
        assertTrue(AccessOverride.impl is ModernAccessOverride)
        // service is accessed before serviceIp is read, and the field then holds the address
        // AppTest stored.
        DataRepository.service
        val ip = DataRepository::class.java.getDeclaredField("serviceIp")
        AccessOverride.impl.makeAccessible(ip)
        assertEquals("127.0.0.1:${server.port()}", ip.get(DataRepository))
        val parse = RuntimeVersion::class.java.getDeclaredMethod("parse", String::class.java)
        AccessOverride.impl.makeAccessible(parse)
        // parse is static, so it is invoked with a null receiver; "1.8", the pre-9 format, gives
        // 8.
        assertEquals(8, parse(null, "1.8"))
        // java.base does not open java.lang to code outside it, so trySetAccessible returns false
        // and ModernAccessOverride throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { AccessOverride.impl.makeAccessible(String::class.java.getDeclaredField("value")) }
    }

    @Test
    fun annotationsReadableAtRunTime() {
        assertEquals(MethodSorters.DEFAULT, Plain::class.java.annotation<SortedTestClass>().value)
        assertNotNull(Plain::class.java.annotation<MarkedMethodOrType>())
        assertEquals(MethodSorters.NAME_ASCENDING, Named::class.java.annotation<SortedTestClass>().value)
        val f = Named::class.java.getField("f")
        val m = Named::class.java.getMethod("m")
        // Unset order values read as -1: f sets only OrderedMember to 2, and m sets only
        // OrderedMarker to 3.
        assertEquals(listOf(2, -1, -1, 3), listOf(f.annotation<OrderedMember>().order, f.annotation<OrderedMarker>().order,
                m.annotation<OrderedMember>().order, m.annotation<OrderedMarker>().order))
        // getAnnotations returns only annotations retained at run time, so all seven on m must be.
        assertEquals(7, m.annotations.size)
    }
}
