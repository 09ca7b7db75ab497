/*
 * Runs a Python module on Jython that finds an image on screen, derives a capture region from it
 * and then reads a profit and a loss figure from the screen over and over. Control goes from main
 * to setRegion until actionPath['profitx']['region'] is set, then to profitLossTakingGrab once a
 * second. That function captures the screen, runs the tesseract command on the image, parses its
 * lines with convert_to_integer and writes each figure through write_to_file to its own log file.
 * The module-level actionPath dictionary is the shared state: setRegion writes its region, and
 * main and scanProfitLoss read it.
 */
import java.util.Arrays;

import org.python.compiler.APIVersion;
import org.python.compiler.Filename;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.ContextGuard;
import org.python.core.ContextManager;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyDictionary;
import org.python.core.PyException;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.PyTuple;
import org.python.core.ThreadState;
import org.python.core.imp;

/**
 * Holds one static PyCode per Python function; the constructor fills them and stores the instance
 * in self, so they are usable only after one instance has been constructed.
 */
@APIVersion(38)
@MTime(1755585373253L)
@Filename("/home/scriptuser/.Sikulix/SikulixStore/SikulixTemp/scriptCompiled/plrunner.py")
public class plrunner$py extends PyFunctionTable implements PyRunnable {

   static plrunner$py self;
   /**
    * The suffix of each PyCode name matches the index passed to Py.newCode and the case in
    * call_function; changing one without the others would run the wrong body.
    */
   static PyCode f$0;
   static PyCode convert_to_integer$1;
   static PyCode genexpr$2;
   static PyCode scanProfitLoss$3;
   static PyCode profitLossTakingGrab$4;
   static PyCode write_to_file$5;
   static PyCode setRegion$6;
   static PyCode main$7;

   /**
    * Runs the module body: imports, builds actionPath and binds each function name in order.
    * Module-level setlocal writes the globals that the functions later read with getglobal.
    */
   public PyObject f$0(PyFrame frame, ThreadState state) {
      frame.setline(1);
      imp.importAll("sikuli", frame, -1);
      frame.setline(2);
      // getBundlePath and addImportPath come from the first sikuli star import, so this line must
      // follow it.
      frame.getname("addImportPath").__call__(state, frame.getname("getBundlePath").__call__(state));
      frame.setline(3);
      imp.importAll("sikuli", frame, -1);
      frame.setline(4);
      PyObject module = imp.importOne("threading", frame, -1);
      frame.setlocal("threading", module);
      frame.setline(5);
      module = imp.importOne("tempfile", frame, -1);
      frame.setlocal("tempfile", module);
      frame.setline(6);
      module = imp.importOne("subprocess", frame, -1);
      frame.setlocal("subprocess", module);
      frame.setline(7);
      module = imp.importOne("os", frame, -1);
      frame.setlocal("os", module);
      frame.setline(9);
      // The image path is resolved against the process working directory at import time, so the
      // script must be started from the folder that holds Images/.
      PyObject value = frame.getname("os").__getattr__("getcwd").__call__(state);
      frame.setlocal("root_directory", value);
      frame.setline(10);
      // actionPath maps a key to a dict with an image path and a region that starts as None;
      // setRegion fills the region in, and main loops until it is no longer None.
      value = new PyDictionary(new PyObject[]{PyString.fromInterned("profitx"), new PyDictionary(new PyObject[]{PyString.fromInterned("path"), frame.getname("os").__getattr__("path").__getattr__("join").__call__(state, frame.getname("root_directory"), PyString.fromInterned("Images/Profit/plday.png")), PyString.fromInterned("region"), frame.getname("None")})});
      frame.setlocal("actionPath", value);
      frame.setline(13);
      PyObject[] defaults = Py.EmptyObjects;
      // Each function gets the module globals and no defaults, so the functions find each other
      // and actionPath at call time rather than at definition time.
      PyFunction function = new PyFunction(frame.f_globals, defaults, convert_to_integer$1, (PyObject)null);
      frame.setlocal("convert_to_integer", function);
      frame.setline(26);
      defaults = Py.EmptyObjects;
      function = new PyFunction(frame.f_globals, defaults, scanProfitLoss$3, (PyObject)null);
      frame.setlocal("scanProfitLoss", function);
      frame.setline(35);
      defaults = Py.EmptyObjects;
      function = new PyFunction(frame.f_globals, defaults, profitLossTakingGrab$4, (PyObject)null);
      frame.setlocal("profitLossTakingGrab", function);
      frame.setline(76);
      defaults = Py.EmptyObjects;
      function = new PyFunction(frame.f_globals, defaults, write_to_file$5, (PyObject)null);
      frame.setlocal("write_to_file", function);
      frame.setline(83);
      defaults = Py.EmptyObjects;
      function = new PyFunction(frame.f_globals, defaults, setRegion$6, (PyObject)null);
      frame.setlocal("setRegion", function);
      frame.setline(91);
      defaults = Py.EmptyObjects;
      function = new PyFunction(frame.f_globals, defaults, main$7, (PyObject)null);
      frame.setlocal("main", function);
      frame.setline(100);
      // main runs only when the module is run directly; an import only defines the names.
      PyObject isMain = frame.getname("__name__")._eq(PyString.fromInterned("__main__"));
      if (isMain.__nonzero__()) {
         frame.setline(101);
         frame.getname("main").__call__(state);
      }

      frame.f_lasti = -1;
      return Py.None;
   }

   /**
    * Keeps digits, ',', '.' and '(' of the text, turns '(' into a minus sign, removes commas, cuts
    * everything from the first '.', then calls int. Example: 'P/L (1,234.56)' keeps '(1,234.56',
    * becomes '-1,234.56', then '-1234', and returns -1234. An empty result, or one with '-'
    * anywhere but the start, makes int raise ValueError, and the function returns None.
    */
   public PyObject convert_to_integer$1(PyFrame frame, ThreadState state) {
      frame.setline(15);
      PyObject joinMethod = PyString.fromInterned("").__getattr__("join");
      frame.setline(15);
      PyObject globals = frame.f_globals;
      PyObject[] defaults = Py.EmptyObjects;
      PyFunction generator = new PyFunction(globals, defaults, genexpr$2, (PyObject)null);
      // The generator receives the input string's iterator as its only argument, in local slot 0.
      PyObject kept = generator.__call__(state, frame.getlocal(0).__iter__());
      Arrays.fill(defaults, null);
      frame.setlocal(1, joinMethod.__call__(state, kept));
      frame.setline(17);
      PyObject cleaned = frame.getlocal(1).__getattr__("replace").__call__(state, PyString.fromInterned("("), PyString.fromInterned("-"));
      frame.setlocal(1, cleaned);
      frame.setline(18);
      // split('.')[0] truncates decimals, so '12.99' gives 12, and text starting with '.' gives an
      // empty string, which ends as None.
      cleaned = frame.getlocal(1).__getattr__("replace").__call__(state, PyString.fromInterned(","), PyString.fromInterned("")).__getattr__("split").__call__(state, PyString.fromInterned(".")).__getitem__(Py.newInteger(0));
      frame.setlocal(1, cleaned);
      PyObject result;
      PyException exception;
      try {
         frame.setline(22);
         result = frame.getglobal("int").__call__(state, frame.getlocal(1));
         frame.setlocal(3, result);
         frame.setline(23);
         result = frame.getlocal(3);
         frame.f_lasti = -1;
         return result;
      } catch (Throwable thrown) {
         // Only ValueError from int becomes None; any other exception is rethrown to the caller.
         exception = Py.setException(thrown, frame);
         if (exception.match(frame.getglobal("ValueError"))) {
            frame.setline(25);
            PyObject none = frame.getglobal("None");
            frame.f_lasti = -1;
            return none;
         } else {
            throw exception;
         }
      }
   }

   // Generator yielding the digits and the characters ',', '.' and '(' of the input
   public PyObject genexpr$2(PyFrame frame, ThreadState state) {
      try {
         PyObject iterator;
         // f_lasti tells a fresh call from a resume after a yield; on resume, the iterator comes
         // back from slot 3 of f_savedlocals, where the yield stored it.
         switch (frame.f_lasti) {
            case 1: {
               // resumed after a yield
               Object[] savedLocals = frame.f_savedlocals;
               iterator = (PyObject)savedLocals[3];
               // A value thrown into the generator arrives as generator input and is raised at the
               // resume point.
               Object generatorInput = frame.getGeneratorInput();
               if (generatorInput instanceof PyException) {
                  throw (Throwable)generatorInput;
               }
               break;
            }
            default:
               frame.setline(15);
               iterator = frame.getlocal(0).__iter__();
               break;
         }

         PyObject item;
         PyObject keep;
         do {
            frame.setline(15);
            item = iterator.__iternext__();
            // __iternext__ returns null at the end of the input, which ends the generator with
            // f_lasti set to -1.
            if (item == null) {
               frame.f_lasti = -1;
               return Py.None;
            }

            frame.setlocal(1, item);
            frame.setline(15);
            // A non-digit is kept only if it is in the list of the three allowed characters; the
            // loop skips characters until one is kept.
            keep = frame.getlocal(1).__getattr__("isdigit").__call__(state);
            if (!keep.__nonzero__()) {
               PyObject character = frame.getlocal(1);
               PyObject[] allowed = new PyObject[]{PyString.fromInterned(","), PyString.fromInterned("."), PyString.fromInterned("(")};
               PyList allowedList = new PyList(allowed);
               Arrays.fill(allowed, null);
               keep = character._in(allowedList);
            }
         } while (!keep.__nonzero__());

         frame.setline(15);
         PyObject yielded = frame.getlocal(1);
         // Setting f_lasti to 1 and saving the iterator makes the next call continue the same loop
         // instead of starting again at the first character.
         frame.f_lasti = 1;
         Object[] savedLocals = new Object[8];
         savedLocals[3] = iterator;
         savedLocals[4] = item;
         frame.f_savedlocals = savedLocals;
         return yielded;
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   /**
    * Runs profitLossTakingGrab once on a new thread and blocks on join until it finishes, so the
    * caller sees the same order as a direct call. The region argument is read when the thread is
    * created, so it is None if setRegion has not found the image yet.
    */
   public PyObject scanProfitLoss$3(PyFrame frame, ThreadState state) {
      frame.setline(30);
      PyObject threadClass = frame.getglobal("threading").__getattr__("Thread");
      PyObject[] args = new PyObject[]{frame.getglobal("profitLossTakingGrab"), new PyTuple(new PyObject[]{frame.getglobal("actionPath").__getitem__(PyString.fromInterned("profitx")).__getitem__(PyString.fromInterned("region"))})};
      String[] keywords = new String[]{"target", "args"};
      PyObject thread = threadClass.__call__(state, args, keywords);
      frame.setlocal(0, thread);
      frame.setline(31);
      frame.getlocal(0).__getattr__("start").__call__(state);
      frame.setline(32);
      frame.getlocal(0).__getattr__("join").__call__(state);
      frame.setline(34);
      PyObject none = frame.getglobal("None");
      frame.f_lasti = -1;
      return none;
   }

   /**
    * Captures a rectangle offset from the given region, moves the capture to a temporary .png,
    * runs tesseract on it, and takes the loss from the first output line and the profit from the
    * second. Both figures go to profitresult.log and lossresult.log. Example: a region at x=100,
    * y=200, w=50, h=20 gives a capture at x=127, y=185, w=80, h=33.
    */
   public PyObject profitLossTakingGrab$4(PyFrame frame, ThreadState state) {
      frame.setline(37);
      PyObject value = frame.getlocal(0);
      frame.setlocal(1, value);
      frame.setline(38);
      value = frame.getglobal("Region").__call__(state, frame.getlocal(1).__getattr__("x")._add(Py.newInteger(27)), frame.getlocal(1).__getattr__("y")._add(Py.newInteger(-15)), frame.getlocal(1).__getattr__("w")._add(Py.newInteger(30)), frame.getlocal(1).__getattr__("h")._add(Py.newInteger(13)));
      frame.setlocal(2, value);
      frame.setline(39);
      // delete=False keeps the file after close, so only its unique name is used; closing the
      // handle first leaves an empty file at that name for the rename.
      PyObject tempFile = frame.getglobal("tempfile").__getattr__("NamedTemporaryFile").__call__(state, new PyObject[]{PyString.fromInterned(".png"), frame.getglobal("False")}, new String[]{"suffix", "delete"});
      frame.setlocal(3, tempFile.__getattr__("name"));
      tempFile.__getattr__("close").__call__(state);
      frame.setline(40);
      // The result of capture is used as a file path by the rename; capture and rename are outside
      // the try, so their errors propagate out of this function.
      value = frame.getglobal("capture").__call__(state, frame.getlocal(2));
      frame.setlocal(4, value);
      frame.setline(41);
      frame.getglobal("os").__getattr__("rename").__call__(state, frame.getlocal(4), frame.getlocal(3));

      PyException exception;
      PyObject result;
      // Stays empty when tesseract fails, and blank text is logged as 0 for both.
      frame.setlocal(5, PyString.fromInterned(""));
      try {
         frame.setline(43);
         // tesseract with 'stdout' as its output base prints the recognised text;
         // universal_newlines makes check_output return text for the line split below, and a
         // nonzero exit raises CalledProcessError.
         result = frame.getglobal("subprocess").__getattr__("check_output").__call__(state, new PyObject[]{new PyList(new PyObject[]{PyString.fromInterned("tesseract"), frame.getlocal(3), PyString.fromInterned("stdout")}), frame.getglobal("True")}, new String[]{"universal_newlines"});
         frame.setlocal(5, result);
         frame.setline(44);
         // The temporary image is removed on success and in each handled error branch.
         if (frame.getglobal("os").__getattr__("path").__getattr__("exists").__call__(state, frame.getlocal(3)).__nonzero__()) {
            frame.setline(45);
            frame.getglobal("os").__getattr__("remove").__call__(state, frame.getlocal(3));
         }
      } catch (Throwable thrown) {
         exception = Py.setException(thrown, frame);
         if (exception.match(frame.getglobal("subprocess").__getattr__("CalledProcessError"))) {
            frame.setlocal(6, exception.value);
            frame.setline(47);
            Py.println(PyString.fromInterned("Error running Tesseract: ")._add(frame.getglobal("str").__call__(state, frame.getlocal(6))));
            frame.setline(48);
            if (frame.getglobal("os").__getattr__("path").__getattr__("exists").__call__(state, frame.getlocal(3)).__nonzero__()) {
               frame.setline(49);
               frame.getglobal("os").__getattr__("remove").__call__(state, frame.getlocal(3));
            }
         } else {
            // Exceptions that are not subclasses of Python Exception, such as KeyboardInterrupt,
            // are rethrown; all others are printed, and the function goes on with empty text.
            if (!exception.match(frame.getglobal("Exception"))) {
               throw exception;
            }

            frame.setlocal(6, exception.value);
            frame.setline(52);
            Py.println(PyString.fromInterned("General error: ")._add(frame.getglobal("str").__call__(state, frame.getlocal(6))));
            if (frame.getglobal("os").__getattr__("path").__getattr__("exists").__call__(state, frame.getlocal(3)).__nonzero__()) {
               frame.getglobal("os").__getattr__("remove").__call__(state, frame.getlocal(3));
            }
         }
      }

      PyObject condition;
      try {
         frame.setline(55);
         value = frame.getglobal("convert_to_integer").__call__(state, frame.getlocal(5).__getattr__("split").__call__(state, PyString.fromInterned("\n")).__getitem__(Py.newInteger(1)));
         frame.setlocal(7, value);
         frame.setline(56);
         value = frame.getglobal("convert_to_integer").__call__(state, frame.getlocal(5).__getattr__("split").__call__(state, PyString.fromInterned("\n")).__getitem__(Py.newInteger(0)));
         frame.setlocal(8, value);
      } catch (Throwable thrown) {
         exception = Py.setException(thrown, frame);
         if (!exception.match(frame.getglobal("Exception"))) {
            throw exception;
         }

         frame.setlocal(6, exception.value);
         frame.setline(58);
         // Fallback for output with fewer than two lines: the whole trimmed text is taken as
         // profit and the loss as 0, or both as 0 when the text is blank.
         condition = frame.getglobal("str").__call__(state, frame.getlocal(5).__getattr__("strip").__call__(state));
         if (condition.__nonzero__()) {
            frame.setline(59);
            value = frame.getglobal("convert_to_integer").__call__(state, frame.getlocal(5).__getattr__("strip").__call__(state));
            frame.setlocal(7, value);
            frame.setline(60);
            frame.setlocal(8, Py.newInteger(0));
         } else {
            frame.setlocal(7, Py.newInteger(0));
            frame.setlocal(8, Py.newInteger(0));
         }
      }

      frame.setline(62);
      // convert_to_integer returns None for unreadable lines; both are mapped to 0 so that the
      // logs get 0 rather than 'None'.
      condition = frame.getlocal(7)._eq(frame.getglobal("None"));
      if (condition.__nonzero__()) {
         frame.setline(63);
         frame.setlocal(7, Py.newInteger(0));
      }

      frame.setline(64);
      condition = frame.getlocal(8)._eq(frame.getglobal("None"));
      if (condition.__nonzero__()) {
         frame.setline(65);
         frame.setlocal(8, Py.newInteger(0));
      }

      frame.setline(67);
      // Python "and": this runs when profit is 0, a loss was read and the trimmed text is one
      // line, whose amount is then taken as profit.
      condition = frame.getlocal(7)._eq(Py.newInteger(0));
      if (condition.__nonzero__()) {
         condition = frame.getlocal(8);
      }
      if (condition.__nonzero__()) {
         condition = PyString.fromInterned("\n")._notin(frame.getlocal(5).__getattr__("strip").__call__(state));
      }

      // Example: text '750\n' splits into '750' and '', which gives loss 750 and profit 0; the
      // trimmed text '750' has no newline, so profit becomes 750 and loss 0.
      if (condition.__nonzero__()) {
         frame.setline(68);
         value = frame.getglobal("convert_to_integer").__call__(state, frame.getlocal(5).__getattr__("strip").__call__(state));
         frame.setlocal(7, value);
         frame.setline(69);
         frame.setlocal(8, Py.newInteger(0));
      }

      frame.setline(71);
      // Each figure is written as text with a newline and replaces the file's previous contents;
      // the log paths are relative to the working directory.
      frame.getglobal("write_to_file").__call__(state, frame.getglobal("str").__call__(state, frame.getlocal(7)), PyString.fromInterned("profitresult.log"));
      frame.setline(72);
      frame.getglobal("write_to_file").__call__(state, frame.getglobal("str").__call__(state, frame.getlocal(8)), PyString.fromInterned("lossresult.log"));
      frame.setline(73);
      frame.getglobal("wait").__call__(state, Py.newFloat(0.1));
      frame.setline(74);
      frame.f_lasti = -1;
      return Py.None;
   }

   /**
    * Writes data plus a newline to filename in a with block that closes the file. Any Exception
    * from open or write is caught and the function returns None, so a failed log write does not
    * stop the grab loop.
    */
   public PyObject write_to_file$5(PyFrame frame, ThreadState state) {
      frame.f_exits = new PyObject[1];

      withBlock: {
         try {
            ContextManager manager = ContextGuard.getManager(frame.getglobal("open").__call__(state, frame.getlocal(1), PyString.fromInterned("w")));
            PyObject file = manager.__enter__(state);
            try {
               frame.setlocal(2, file);
               frame.setline(79);
               frame.getlocal(2).__getattr__("write").__call__(state, frame.getlocal(0)._add(PyString.fromInterned("\n")));
            } catch (Throwable thrown) {
               // the context manager may suppress the exception
               if (!manager.__exit__(state, Py.setException(thrown, frame))) {
                  throw Py.makeException();
               }
               // A suppressed exception skips the normal __exit__ call below, so exit runs exactly
               // once on either path.
               break withBlock;
            }

            // On normal completion __exit__ runs with no exception, which closes the file.
            manager.__exit__(state, null);
         } catch (Throwable thrown) {
            PyException exception = Py.setException(thrown, frame);
            if (exception.match(frame.getglobal("Exception"))) {
               frame.setlocal(3, exception.value);
               frame.setline(81);
               frame.f_lasti = -1;
               return Py.None;
            }
            throw exception;
         }
      }

      frame.f_lasti = -1;
      return Py.None;
   }

   /**
    * Looks for the image of the given actionPath key with exists and a timeout of 0, so the screen
    * is checked once without waiting. A match stores a region 10 larger on each side: a match at
    * x=300, y=400, w=60, h=20 gives x=290, y=390, w=80, h=40. With no match, the stored region is
    * left as it was; an unknown key raises KeyError.
    */
   public PyObject setRegion$6(PyFrame frame, ThreadState state) {
      frame.setline(85);
      PyObject exists = frame.getglobal("exists");
      PyObject path = frame.getglobal("actionPath").__getitem__(frame.getlocal(0)).__getitem__(PyString.fromInterned("path"));
      PyObject match = exists.__call__(state, path, Py.newInteger(0));
      frame.setlocal(1, match);
      frame.setline(86);
      if (frame.getlocal(1).__nonzero__()) {
         frame.setline(87);
         PyObject newRegion = frame.getglobal("Region").__call__(state, frame.getlocal(1).__getattr__("getX").__call__(state)._sub(Py.newInteger(10)), frame.getlocal(1).__getattr__("getY").__call__(state)._sub(Py.newInteger(10)), frame.getlocal(1).__getattr__("getW").__call__(state)._add(Py.newInteger(20)), frame.getlocal(1).__getattr__("getH").__call__(state)._add(Py.newInteger(20)));
         frame.setlocal(2, newRegion);
         frame.setline(88);
         newRegion = frame.getlocal(2);
         frame.getglobal("actionPath").__getitem__(frame.getlocal(0)).__setitem__(PyString.fromInterned("region"), newRegion);
      }

      frame.f_lasti = -1;
      return Py.None;
   }

   /**
    * Polls once a second until a region for 'profitx' is stored, then grabs once a second without
    * end. main does not call setRegion again, so the region found first is used for every grab.
    */
   public PyObject main$7(PyFrame frame, ThreadState state) {
      frame.setline(93);
      frame.getglobal("setRegion").__call__(state, PyString.fromInterned("profitx"));
      // Waits for the image when it is not on screen at the start.
      while (frame.getglobal("actionPath").__getitem__(PyString.fromInterned("profitx")).__getitem__(PyString.fromInterned("region"))._eq(frame.getglobal("None")).__nonzero__()) {
         frame.getglobal("wait").__call__(state, Py.newInteger(1));
         frame.getglobal("setRegion").__call__(state, PyString.fromInterned("profitx"));
      }

      while(true) {
         frame.setline(95);
         // True is looked up as a global on each pass, so the loop ends only if that name is
         // false.
         if (!frame.getglobal("True").__nonzero__()) {
            frame.f_lasti = -1;
            return Py.None;
         }

         frame.setline(96);
         PyObject grab = frame.getglobal("profitLossTakingGrab");
         PyObject region = frame.getglobal("actionPath").__getitem__(PyString.fromInterned("profitx")).__getitem__(PyString.fromInterned("region"));
         // The grab runs on this thread, so each grab and its 0.1 second pause finish before the
         // one-second wait starts.
         grab.__call__(state, region);
         frame.setline(97);
         frame.getglobal("wait").__call__(state, Py.newInteger(1));
      }
   }

   /**
    * Creates one PyCode per function with its argument count, local names, name and first Python
    * line; the index argument is the case call_function switches on.
    */
   public plrunner$py(String filename) {
      self = this;
      f$0 = Py.newCode(0, new String[0], filename, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
      // The order of local names fixes the slot numbers: convert_to_integer reads its argument
      // from slot 0, keeps the cleaned text in slot 1 and the int in slot 3.
      String[] varNames = new String[]{"mixed_string", "cleaned_string", "_(15_29)", "result"};
      convert_to_integer$1 = Py.newCode(1, varNames, filename, "convert_to_integer", 13, false, false, self, 1, null, null, 0, 4097);
      varNames = new String[]{"_(x)", "char"};
      genexpr$2 = Py.newCode(1, varNames, filename, "<genexpr>", 15, false, false, self, 2, null, null, 0, 4129);
      varNames = new String[]{"thread3"};
      scanProfitLoss$3 = Py.newCode(0, varNames, filename, "scanProfitLoss", 26, false, false, self, 3, null, null, 0, 4097);
      // profitLossTakingGrab uses slots 0 to 8 in this order, so inserting a name would shift
      // every getlocal and setlocal index in its body.
      varNames = new String[]{"xregion", "tex", "region", "temp_file", "img", "result", "e", "profitResult", "lossResult"};
      profitLossTakingGrab$4 = Py.newCode(1, varNames, filename, "profitLossTakingGrab", 35, false, false, self, 4, null, null, 0, 4097);
      varNames = new String[]{"data", "filename", "file", "e"};
      write_to_file$5 = Py.newCode(2, varNames, filename, "write_to_file", 76, false, false, self, 5, null, null, 0, 4097);
      varNames = new String[]{"region", "regionState", "new_region"};
      setRegion$6 = Py.newCode(1, varNames, filename, "setRegion", 83, false, false, self, 6, null, null, 0, 4097);
      main$7 = Py.newCode(0, new String[0], filename, "main", 91, false, false, self, 7, null, null, 0, 4097);
   }

   public PyCode getMain() {
      return f$0;
   }

   /**
    * Builds a bootstrap from the module code and runs it with the command-line arguments as the
    * program entry point.
    */
   public static void main(String[] args) throws Exception {
      Py.runMain(CodeLoader.createSimpleBootstrap(new plrunner$py("plrunner$py").getMain()), args);
   }

   /**
    * Lets the Jython runtime create this class by reflection through its filename constructor.
    */
   public static CodeBootstrap getCodeBootstrap() {
      return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(plrunner$py.class);
   }

   /**
    * Sends a call to the body whose index was given to its PyCode in the constructor; an unknown
    * index returns null.
    */
   public PyObject call_function(int index, PyFrame frame, ThreadState state) {
      switch (index) {
         case 0:
            return this.f$0(frame, state);
         case 1:
            return this.convert_to_integer$1(frame, state);
         case 2:
            return this.genexpr$2(frame, state);
         case 3:
            return this.scanProfitLoss$3(frame, state);
         case 4:
            return this.profitLossTakingGrab$4(frame, state);
         case 5:
            return this.write_to_file$5(frame, state);
         case 6:
            return this.setRegion$6(frame, state);
         case 7:
            return this.main$7(frame, state);
         default:
            return null;
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked exception pass without a throws clause; the return
      // type exists only so callers can write throw rethrow$(...).
      throw (T)thrown;
   }
}
